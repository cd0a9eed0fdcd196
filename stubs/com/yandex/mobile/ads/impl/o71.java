// Stand-in for the Yandex Mobile Ads SDK's o71 (an obfuscated internal): keeps the last value it is handed.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.mediation.nativeads.MediatedNativeAd;

public class o71 {
    public Object last;

    public static void b(o71 target, l51 value) {
        target.last = value;
    }

    public static void c(MediatedNativeAd ad, o71 target, c61 assets, o8 value) {
        target.last = value;
    }
}
