// Stand-in for the Yandex Mobile Ads SDK's x80 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public interface x80 {
    void a();
}
