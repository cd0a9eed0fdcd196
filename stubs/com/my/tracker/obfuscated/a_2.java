// Stand-in for the myTracker SDK's a_2 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a_2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void b(a_2 target, android.app.Activity activity) {
        target.arrived.add(Arrays.asList("b", activity));
    }
}
