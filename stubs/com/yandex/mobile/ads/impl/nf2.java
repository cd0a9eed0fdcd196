// Stand-in for the Yandex Mobile Ads SDK's nf2 (an obfuscated internal): its a_2 keeps what each call hands it in
// `arrived`, one list per call.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class nf2 {
    public static class a_2 {
        public final List<Object> arrived = new ArrayList<>();

        public static void j(a_2 target, Object value, long time) {
            target.arrived.add(Arrays.asList("j", value, time));
        }

        public static void e(a_2 target, String value, long time, long duration) {
            target.arrived.add(Arrays.asList("e", value, time, duration));
        }
    }
}
