// Stand-in for the Chartboost SDK's Rewarded (an ad service): its step keeps the flag it is handed.
package com.chartboost.sdk.ads;

public class Rewarded implements Ad {
    public Boolean flag;

    public static void a(boolean flag, Rewarded ad) {
        ad.flag = flag;
    }
}
