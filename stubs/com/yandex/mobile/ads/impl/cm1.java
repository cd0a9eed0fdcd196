// Stand-in for the Yandex Mobile Ads SDK's cm1 (an obfuscated internal): makes the loader for a source.
package com.yandex.mobile.ads.impl;

public class cm1 {
    public static class a_2 {
        public static zl1 b(a80 owner, ii1 source) {
            return new zl1(owner, source);
        }
    }
}
