// Stand-in for the Yandex Mobile Ads SDK's image request canceller (an ad service).
package com.yandex.mobile.ads.impl;

public class ix {
    public static void b(lj0.c_2 request) {
        request.cancelled = true;
    }
}
