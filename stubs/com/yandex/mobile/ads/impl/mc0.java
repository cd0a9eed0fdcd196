// Stand-in for the Yandex Mobile Ads SDK's mc0 (an obfuscated internal): hands the value on.
package com.yandex.mobile.ads.impl;

public class mc0 {
    public Object a(o52 value) {
        return value;
    }
}
