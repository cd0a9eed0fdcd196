// Stand-in for the Yandex Mobile Ads SDK's mediated native ad.
package com.monetization.ads.mediation.nativeads;

public class MediatedNativeAd {
}
