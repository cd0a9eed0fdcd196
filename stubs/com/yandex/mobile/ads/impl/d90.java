// Stand-in for the Yandex Mobile Ads SDK's d90 (an obfuscated internal): keeps the value it is handed.
package com.yandex.mobile.ads.impl;

public class d90 {
    public int value;

    public static void b(d90 target, int value) {
        target.value = value;
    }
}
