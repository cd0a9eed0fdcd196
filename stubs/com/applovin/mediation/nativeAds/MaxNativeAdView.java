// Stand-in for AppLovin MAX's MaxNativeAdView (an ad service): its posted step (the obfuscated static c) is recorded
// in com.applovin.impl.Calls; no ad shows.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.impl.Calls;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void c(MaxNativeAdView view) {
        Calls.record("MaxNativeAdView.c", view);
    }
}
