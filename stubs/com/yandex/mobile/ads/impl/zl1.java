// Stand-in for the Yandex Mobile Ads SDK's zl1 (an obfuscated internal).
package com.yandex.mobile.ads.impl;

public class zl1 {
    public final a80 owner;
    public final ii1 source;

    public zl1(a80 owner, ii1 source) {
        this.owner = owner;
        this.source = source;
    }

    public interface a_2 {
        zl1 a(ii1 source);
    }
}
