// Stand-in for the myTracker SDK's a1 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a1 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(a1 target, String value) {
        target.arrived.add(Arrays.asList("a", value));
    }
}
