// Stand-in for the Yandex Mobile Ads SDK's gj0 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class gj0 {
    public interface b_2 {
        Object apply(Object value);
    }
}
