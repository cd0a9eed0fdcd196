// Stand-in for the Chartboost SDK's Banner (an ad service): its step keeps the flag it is handed.
package com.chartboost.sdk.ads;

public class Banner implements Ad {
    public Boolean flag;

    public static void a(boolean flag, Banner ad) {
        ad.flag = flag;
    }
}
