// Stand-in for the Yandex Mobile Ads SDK's y82 (an obfuscated internal): keeps the value on the target it hands back.
package com.yandex.mobile.ads.impl;

public class y82 {
    public static t50 c(t50 target, mn value) {
        target.last = value;
        return target;
    }
}
