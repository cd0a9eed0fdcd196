// Stand-in for the myTracker SDK's l2 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class l2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(l2 target, q2 value, Boolean flag, b3 data) {
        target.arrived.add(Arrays.asList("a", value, flag, data));
    }
}
