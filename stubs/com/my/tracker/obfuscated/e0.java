// Stand-in for the myTracker SDK's e0 (an obfuscated internal of an analytics service): nothing is sent; it keeps
// what each call hands it in `arrived`, one list per call.
package com.my.tracker.obfuscated;

import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class e0 {
    public final List<Object> arrived = new ArrayList<>();

    public static void I(e0 target, MiniAppEvent event, long time) {
        target.arrived.add(Arrays.asList("I", event, time));
    }

    public static void n(e0 target, String value, long time) {
        target.arrived.add(Arrays.asList("n", value, time));
    }

    public static void J(e0 target, AdEvent event, long time) {
        target.arrived.add(Arrays.asList("J", event, time));
    }

    public static void H(e0 target, e0.a_2 value) {
        target.arrived.add(Arrays.asList("H", value));
    }

    public static void r(e0 target, b3 value) {
        target.arrived.add(Arrays.asList("r", value));
    }

    public static void f(e0 target, String value) {
        target.arrived.add(Arrays.asList("f", value));
    }

    public static void F(e0 target, e0.c_2 value) {
        target.arrived.add(Arrays.asList("F", value));
    }

    public static void K(e0 target, Boolean value) {
        target.arrived.add(Arrays.asList("K", value));
    }

    public static class a_2 {
    }

    public static class c_2 {
    }
}
