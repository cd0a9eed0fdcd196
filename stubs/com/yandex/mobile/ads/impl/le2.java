// Stand-in for the Yandex Mobile Ads SDK's le2 (an obfuscated internal): keeps the display it is handed.
package com.yandex.mobile.ads.impl;

import android.view.Display;

public class le2 {
    public Display display;

    public static void a(le2 target, Display display) {
        target.display = display;
    }

    public static class b_2 {
        public interface a_2 {
            void a(Display display);
        }
    }
}
