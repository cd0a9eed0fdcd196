// Stand-in for the Chartboost SDK's Interstitial (an ad service): its step keeps the flag it is handed.
package com.chartboost.sdk.ads;

public class Interstitial implements Ad {
    public Boolean flag;

    public static void a(boolean flag, Interstitial ad) {
        ad.flag = flag;
    }
}
