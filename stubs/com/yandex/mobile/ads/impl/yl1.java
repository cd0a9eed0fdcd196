// Stand-in for the Yandex Mobile Ads SDK's yl1 (an obfuscated internal): keeps the values it is handed.
package com.yandex.mobile.ads.impl;

public class yl1 {
    public long[] values;

    public static void a(yl1 target, long first, long second, long third) {
        target.values = new long[] {first, second, third};
    }
}
