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

    public static void a(rc target, com.inmobi.ads.AdMetaInfo info) {
        target.arrived.add(Arrays.asList("a", info));
    }

    public static void a(rc target, p1 value) {
        target.arrived.add(Arrays.asList("a", value));
    }

    public static void a(rc target, byte[] value) {
        target.arrived.add(Arrays.asList("a", value));
    }

    public static void a(rc target, String value) {
        target.arrived.add(Arrays.asList("a", value));
    }

    public static void a(rc target, Xb value) {
        target.arrived.add(Arrays.asList("a", value));
    }
}
