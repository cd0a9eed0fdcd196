// Stand-in for the Yandex Mobile Ads SDK's il (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class il {
    public interface d_2 {
        void a(l51 value);
    }
}
