// Stand-in for the Yandex Mobile Ads SDK's bd2 (an obfuscated internal): counts its calls.
package com.yandex.mobile.ads.impl;

public class bd2 {
    public int calls;

    public static void c(bd2 target) {
        target.calls++;
    }
}
