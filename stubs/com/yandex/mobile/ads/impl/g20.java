// Stand-in for the Yandex Mobile Ads SDK's div image loader (an ad service): it downloads nothing; a
// load stays pending in its reference until it is cancelled; its load steps (g, f) keep what they are handed in
// `arrived`.
package com.yandex.mobile.ads.impl;

import com.yandex.div.core.images.LoadReference;

import android.widget.ImageView;

import com.yandex.div.core.images.DivImageDownloadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;

import valvovia.dispatchers.LoadReferenceCanceller;

public class g20 {
    public final List<Object> arrived = new ArrayList<>();

    public LoadReference loadImage(String url) {
        Ref.ObjectRef<String> pendingLoad = new Ref.ObjectRef<>();
        pendingLoad.element = url;
        return new LoadReferenceCanceller(pendingLoad, 0);
    }

    public static void c(Ref.ObjectRef<?> pendingLoad) {
        pendingLoad.element = null;
    }

    public static void g(Ref.ObjectRef<?> pendingLoad, g20 loader, String url, ImageView view) {
        loader.arrived.add(Arrays.asList("g", pendingLoad, url, view));
    }

    public static void f(Ref.ObjectRef<?> pendingLoad, g20 loader, String url, DivImageDownloadCallback callback) {
        loader.arrived.add(Arrays.asList("f", pendingLoad, url, callback));
    }
}
