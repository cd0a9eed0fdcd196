// Stand-in for the myTracker SDK's p0 (an obfuscated internal of an analytics service: nothing is sent): it keeps what each call hands it in
// `arrived`, one list per call.
package com.my.tracker.obfuscated;

import com.android.installreferrer.api.ReferrerDetails;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class p0 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(p0 target, ReferrerDetails details) {
        target.arrived.add(Arrays.asList("a", details));
    }
}
