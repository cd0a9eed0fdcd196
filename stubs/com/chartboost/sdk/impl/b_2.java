// Stand-in for the Chartboost SDK's internal b_2 (an ad service): its step tells the callback of an ad event.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;

public class b_2 {
    public static void a(AdCallback callback, Ad ad, String event) {
        callback.onAdEvent(ad, event);
    }
}
