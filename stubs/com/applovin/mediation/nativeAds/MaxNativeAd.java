// Stand-in for the AppLovin SDK's MaxNativeAd (an ad service): a native ad with nothing loaded.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
