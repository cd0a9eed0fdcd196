// Stand-in for the myTarget ad SDK's z2 (an obfuscated internal): an image load that tells its callback how it went.
package com.my.target;

import com.my.target.common.models.ImageData;

import java.lang.ref.WeakReference;

public class z2 {
    public static void a(WeakReference view, ImageData image, b_2 callback, boolean success) {
        callback.a(success);
    }

    public interface b_2 {
        void a(boolean success);
    }
}
