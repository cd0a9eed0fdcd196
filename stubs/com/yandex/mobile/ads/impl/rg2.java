// Stand-in for the Yandex Mobile Ads SDK's rg2 (an obfuscated internal): its step shows or hides the ad's view group.
package com.yandex.mobile.ads.impl;

import android.view.View;
import android.view.ViewGroup;

public class rg2 {
    public static void c(ViewGroup group, boolean visible) {
        group.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
