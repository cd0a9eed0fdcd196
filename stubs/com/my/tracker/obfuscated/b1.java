// Stand-in for the myTracker SDK's b1 (an obfuscated internal of an analytics service): nothing is sent; it notes
// in `ran` the contexts its step was handed.
package com.my.tracker.obfuscated;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class b1 {
    public static final List<Context> ran = new ArrayList<>();

    public static void e(Context context) {
        ran.add(context);
    }
}
