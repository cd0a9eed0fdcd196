// Stand-in for the Yandex Mobile Ads SDK's gn (an obfuscated internal).
package com.yandex.mobile.ads.impl;

import android.graphics.Bitmap;

public class gn {
    public interface a_2 {
        void a(Bitmap bitmap);
    }
}
