// Stand-in for the InMobi SDK's internal M5: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class M5 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(M5 target) {
        target.arrived.add("a");
    }

    public static void b(M5 target) {
        target.arrived.add("b");
    }

    public static void c(M5 target) {
        target.arrived.add("c");
    }
}
