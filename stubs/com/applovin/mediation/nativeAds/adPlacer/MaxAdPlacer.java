// Stand-in for AppLovin MAX's MaxAdPlacer (an ad service): its posted step (the obfuscated static c) is recorded in
// com.applovin.impl.Calls; no ad is placed.
package com.applovin.mediation.nativeAds.adPlacer;

import com.applovin.impl.Calls;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
        Calls.record("MaxAdPlacer.c", placer);
    }
}
