// Stand-in for the myTracker SDK's w0 (an obfuscated internal of an analytics service): nothing is sent; its step b
// hands what it is given to the tracker core e0.
package com.my.tracker.obfuscated;

import android.content.Context;

import java.util.Arrays;

public class w0 {
    public static void b(Context context, y2 value, e0 tracker, w1 data) {
        tracker.arrived.add(Arrays.asList("w0.b", context, value, data));
    }
}
