// Stand-in for the Yandex Mobile Ads SDK's div image loader (an ad service): it downloads nothing; a
// load stays pending in its reference until it is cancelled.
package com.yandex.mobile.ads.impl;

import com.yandex.div.core.images.LoadReference;

import kotlin.jvm.internal.Ref;

import valvovia.dispatchers.LoadReferenceCanceller;

public class g20 {
    public LoadReference loadImage(String url) {
        Ref.ObjectRef<String> pendingLoad = new Ref.ObjectRef<>();
        pendingLoad.element = url;
        return new LoadReferenceCanceller(pendingLoad, 0);
    }

    public static void c(Ref.ObjectRef<?> pendingLoad) {
        pendingLoad.element = null;
    }
}
