// Stand-in for the myTracker SDK's e_2 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class e_2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(e_2 target) {
        target.arrived.add(Arrays.asList("a"));
    }

    public static void b(e_2 target, Object first, String second, String third, String fourth, Map map) {
        target.arrived.add(Arrays.asList("b", first, second, third, fourth, map));
    }
}
