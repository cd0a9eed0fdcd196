// Stand-in for the Yandex Mobile Ads SDK's ax (an obfuscated internal): hands out the state it holds.
package com.yandex.mobile.ads.impl;

public class ax {
    public ah2 state = new ah2();

    public static ah2 E(ax target) {
        return target.state;
    }
}
