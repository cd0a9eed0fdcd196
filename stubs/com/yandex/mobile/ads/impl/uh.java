// Stand-in for the Yandex Mobile Ads SDK's uh (an obfuscated internal): its a_2 keeps what each call hands it in
// `arrived`, one list per call.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class uh {
    public static class a_2 {
        public final List<Object> arrived = new ArrayList<>();

        public static void f(a_2 target, String value, long time, long duration) {
            target.arrived.add(Arrays.asList("f", value, time, duration));
        }

        public static void i(a_2 target, boolean flag) {
            target.arrived.add(Arrays.asList("i", flag));
        }
    }
}
