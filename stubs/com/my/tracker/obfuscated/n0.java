// Stand-in for the myTracker SDK's n0 (an obfuscated internal of an analytics service: nothing is sent): it keeps what each call hands it in
// `arrived`, one list per call.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class n0 {
    public final List<Object> arrived = new ArrayList<>();

    public static void b(n0 target, List<?> items) {
        target.arrived.add(Arrays.asList("b", items));
    }
}
