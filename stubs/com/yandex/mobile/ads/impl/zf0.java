// Stand-in for the Yandex Mobile Ads SDK's zf0 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public interface zf0 {
    void a(Boolean value);
}
