// Stand-in for the Yandex Mobile Ads SDK's rx0 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class rx0 {
    public interface a_2 {
        void a(long first, long second, long third);
    }
}
