// Stand-in for the InMobi SDK's internal K9: notes in `ran` the contexts its start-up step was handed.
package com.inmobi.media;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class K9 {
    public static final List<Context> ran = new ArrayList<>();

    public static void a(Context context) {
        ran.add(context);
    }
}
