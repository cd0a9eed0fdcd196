// Stand-in for the InMobi SDK's internal w5: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

public class w5 {
    public final List<Object> arrived = new ArrayList<>();

    public static void b(w5 target) {
        target.arrived.add("b");
    }

    public static void c(w5 target) {
        target.arrived.add("c");
    }

    public static void d(w5 target) {
        target.arrived.add("d");
    }

    public static void e(w5 target) {
        target.arrived.add("e");
    }

    public static void a(w5 target, s0 value) {
        target.arrived.add(Arrays.asList("a", value));
    }
}
