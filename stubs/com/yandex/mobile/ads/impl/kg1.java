// Stand-in for the Yandex Mobile Ads SDK's kg1 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public interface kg1 {
    ah2 a_6();
}
