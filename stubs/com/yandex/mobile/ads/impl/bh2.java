// Stand-in for the Yandex Mobile Ads SDK's bh2 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public interface bh2 {
    long a(long value);
}
