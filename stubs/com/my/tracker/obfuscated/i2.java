// Stand-in for the myTracker SDK's i2 (an obfuscated internal of an analytics service): nothing is sent; it keeps
// what each call hands it in `arrived`, one list per call.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class i2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void f(i2 target, Boolean value, long time, long duration) {
        target.arrived.add(Arrays.asList("f", value, time, duration));
    }

    public static void j(i2 target, b3 value, long time, long duration) {
        target.arrived.add(Arrays.asList("j", value, time, duration));
    }
}
