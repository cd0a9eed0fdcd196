// Stand-in for the myTracker SDK's e0 (an obfuscated internal of an analytics service): nothing is sent; it keeps
// what each call hands it in `arrived`, one list per call.
package com.my.tracker.obfuscated;

import com.my.tracker.ads.AdEvent;
import com.my.tracker.miniapps.MiniAppEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class e0 {
    public final List<Object> arrived = new ArrayList<>();

    public static void I(e0 target, MiniAppEvent event, long time) {
        target.arrived.add(Arrays.asList("I", event, time));
    }

    public static void n(e0 target, String value, long time) {
        target.arrived.add(Arrays.asList("n", value, time));
    }

    public static void J(e0 target, AdEvent event, long time) {
        target.arrived.add(Arrays.asList("J", event, time));
    }
}
