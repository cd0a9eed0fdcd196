// Stand-in for the InMobi SDK's internal rc: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class rc {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(rc target) {
        target.arrived.add(Arrays.asList("a"));
    }

    public static void b(rc target) {
        target.arrived.add(Arrays.asList("b"));
    }

    public static void c(rc target) {
        target.arrived.add(Arrays.asList("c"));
    }

    public static void a(rc target, Map map) {
        target.arrived.add(Arrays.asList("a", map));
    }

    public static void b(rc target, Map map) {
        target.arrived.add(Arrays.asList("b", map));
    }

    public static void a(rc target, InMobiAdRequestStatus status) {
        target.arrived.add(Arrays.asList("a", status));
    }

    public static void b(rc target, InMobiAdRequestStatus status) {
        target.arrived.add(Arrays.asList("b", status));
    }
}
