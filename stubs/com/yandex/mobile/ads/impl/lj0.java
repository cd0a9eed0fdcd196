// Stand-in for the Yandex Mobile Ads SDK's native ad image loader (an ad service): it downloads nothing.
package com.yandex.mobile.ads.impl;

import com.yandex.div.core.images.LoadReference;

import valvovia.dispatchers.LoadReferenceCanceller;

public class lj0 {
    public LoadReference loadImage(String url) {
        return new LoadReferenceCanceller(new c_2(), 1);
    }

    public static class c_2 {
        public boolean cancelled;
    }
}
