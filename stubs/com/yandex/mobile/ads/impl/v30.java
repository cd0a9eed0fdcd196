// Stand-in for the Yandex Mobile Ads SDK's v30 (an obfuscated internal): keeps the value it is handed.
package com.yandex.mobile.ads.impl;

public class v30 {
    public int value;

    public static void a(v30 target, lq1 source, int value) {
        target.value = value;
    }
}
