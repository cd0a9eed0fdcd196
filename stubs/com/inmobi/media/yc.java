// Stand-in for the InMobi SDK's internal yc: notes in `ran` which of its context steps ran, one list per call.
package com.inmobi.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class yc {
    public static final List<Object> ran = new ArrayList<>();

    public static void b(Context context) {
        ran.add(Arrays.asList("b", context));
    }

    public static void d(Context context) {
        ran.add(Arrays.asList("d", context));
    }
}
