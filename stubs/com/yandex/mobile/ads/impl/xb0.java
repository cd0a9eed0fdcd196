// Stand-in for the Yandex Mobile Ads SDK's xb0 (an obfuscated internal): shifts a time by its offset.
package com.yandex.mobile.ads.impl;

public class xb0 {
    public long offset;

    public long a(long value) {
        return value + offset;
    }
}
