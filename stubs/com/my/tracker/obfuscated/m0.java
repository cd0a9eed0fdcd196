// Stand-in for the myTracker SDK's m0 (an obfuscated internal of an analytics service): nothing is sent; its step g
// keeps what it is handed in its b_2's `arrived`.
package com.my.tracker.obfuscated;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class m0 {
    public static void g(ArrayList<?> items, String value, b_2 target, Context context) {
        target.arrived.add(Arrays.asList("g", items, value, context));
    }

    public static class b_2 {
        public final List<Object> arrived = new ArrayList<>();
    }
}
