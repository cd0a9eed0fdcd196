// Stand-in for the Smaato SDK's native ad repository (an ad service; no image is fetched): keeps the image URIs
// its step was asked to show, with their views.
package com.smaato.sdk.nativead.repository;

import android.net.Uri;
import android.widget.ImageView;

import java.util.LinkedHashMap;
import java.util.Map;

public class NativeAdRepository {
    public final Map<ImageView, Uri> images = new LinkedHashMap<>();

    public static void s(NativeAdRepository repository, Uri uri, ImageView view) {
        repository.images.put(view, uri);
    }
}
