// Stand-in for the Yandex Mobile Ads SDK's ce0 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public interface ce0 {
    void a(int value);
}
