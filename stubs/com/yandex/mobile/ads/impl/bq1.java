// Stand-in for the Yandex Mobile Ads SDK's bq1 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class bq1 {
    public interface b_2 {
        boolean a(np1 value);
    }
}
