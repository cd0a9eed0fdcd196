// Stand-in for the AppLovin SDK's MaxNativeAdView (an ad service): its click step on a native ad's view is recorded.
package com.applovin.mediation.nativeAds;

import android.view.View;

import com.applovin.impl.Calls;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
        Calls.record("MaxNativeAdView.b", ad, view);
    }
}
