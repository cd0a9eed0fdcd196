// Stand-in for the AdColony SDK's banner view (an ad service): its listener and whether clicks are reported.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class AdColonyAdView extends FrameLayout {
    public AdColonyAdViewListener listener;
    public boolean clickReported = true;

    public AdColonyAdView(Context context) {
        super(context);
    }

    public AdColonyAdViewListener getListener() {
        return listener;
    }

    public boolean c() {
        return clickReported;
    }
}
