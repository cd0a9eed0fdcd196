// Stand-in for the Yandex Mobile Ads SDK's t50 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class t50 {
    public mn last;

    public interface b_2 {
        t50 a(mn value);
    }
}
