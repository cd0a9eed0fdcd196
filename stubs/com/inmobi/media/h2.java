// Stand-in for the InMobi SDK's h2 (an obfuscated internal): its steps only note, in `calls`, that they ran, or
// hand their values to the N4 they are given.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class h2 {
    public static final List<String> calls = new ArrayList<>();

    public static void a() {
        calls.add("a");
    }

    public static void c(String value, boolean flag, N4 target) {
        target.arrived.add(Arrays.asList("c", value, flag));
    }
}
