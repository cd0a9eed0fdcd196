// Stand-in for AppLovin MAX's MaxNativeAdView (an ad service): its click step on a native ad's view and its posted
// step (the obfuscated static c) are recorded in com.applovin.impl.Calls; no ad shows.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.Calls;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public static void b(MaxNativeAd ad, View view) {
        Calls.record("MaxNativeAdView.b", ad, view);
    }

    public static void c(MaxNativeAdView view) {
        Calls.record("MaxNativeAdView.c", view);
    }
}
