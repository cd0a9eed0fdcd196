// Stand-in for the IronSource SDK's LevelPlayNativeAd (an ad service): its load step keeps the native ad's data, view
// binder and info that it is handed; its destroy step (the obfuscated
// static c) lets them go.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    public AdapterNativeAdData data;
    public AdapterNativeAdViewBinder binder;
    public AdInfo info;

    public static void b(LevelPlayNativeAd ad, AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo info) {
        ad.data = data;
        ad.binder = binder;
        ad.info = info;
    }

    public static void c(LevelPlayNativeAd ad) {
        ad.data = null;
        ad.binder = null;
        ad.info = null;
    }
}
