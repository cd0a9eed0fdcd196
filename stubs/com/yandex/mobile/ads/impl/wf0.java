// Stand-in for the Yandex Mobile Ads SDK's wf0 (an obfuscated internal): keeps the answer it is handed.
package com.yandex.mobile.ads.impl;

public class wf0 {
    public Boolean value;

    public static void b(wf0 target, g2 first, e2 second, Boolean value) {
        target.value = value;
    }
}
