// Stand-in for the AppLovin SDK's listener helper l2 (an ad service): hands each event to its listener.
package com.applovin.impl;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinAd;

public class l2 {
    public static void r(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
        listener.adFailedToDisplay(ad, adView, code);
    }

    public static void A(boolean flag, MaxAdRevenueListener listener, MaxAd ad) {
        listener.onAdRevenuePaid(ad);
    }

    public static void H(boolean flag, MaxAdRequestListener listener, String adUnitId) {
        listener.onAdRequestStarted(adUnitId);
    }
}
