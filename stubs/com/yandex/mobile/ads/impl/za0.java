// Stand-in for the Yandex Mobile Ads SDK's za0 (an obfuscated internal): keeps the image it is handed.
package com.yandex.mobile.ads.impl;

import android.graphics.Bitmap;

public class za0 {
    public Bitmap bitmap;

    public static void d(za0 target, Bitmap bitmap) {
        target.bitmap = bitmap;
    }
}
