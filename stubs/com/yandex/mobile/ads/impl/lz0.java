// Stand-in for the Yandex Mobile Ads SDK's lz0 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class lz0 {
    public interface a_2 {
        void a(o8 value);
    }
}
