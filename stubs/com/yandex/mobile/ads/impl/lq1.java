// Stand-in for the Yandex Mobile Ads SDK's lq1 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class lq1 {
    public interface b_2 {
        void a(lq1 source, int value);
    }
}
