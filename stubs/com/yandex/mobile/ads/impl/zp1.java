// Stand-in for the Yandex Mobile Ads SDK's zp1 (an obfuscated internal): a check that both parts are there.
package com.yandex.mobile.ads.impl;

public class zp1 {
    public static boolean b(Object target, np1 value) {
        return target != null && value != null;
    }
}
