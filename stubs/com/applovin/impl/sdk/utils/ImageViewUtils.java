// Stand-in for the AppLovin SDK's image view helper (an ad service): shows the image at the URI.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void d(com.applovin.impl.sdk.j_2 sdk, String tag, ImageView imageView, Uri uri) {
        imageView.setImageURI(uri);
    }
}
