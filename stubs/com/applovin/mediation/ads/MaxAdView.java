// Stand-in for the AppLovin MAX SDK's banner view (ad service): an empty view that keeps its ad unit,
// its listener (through which the SDK reports) and whether it was destroyed; a load is answered on the main
// thread, as loaded, unless the view was destroyed by then.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    public final String adUnitId;
    public MaxAdViewAdListener listener;
    public boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) listener.onAdLoaded(new MaxAd() {
            });
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
