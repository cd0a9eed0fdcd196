// Stand-in for the myTracker SDK's d_2 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(d_2 target, android.content.Intent intent) {
        target.arrived.add(Arrays.asList("a", intent));
    }
}
