// Stand-in for the InMobi SDK's internal a0: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a0 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(a0 owner, Activity activity, long time, boolean flag, oa params) {
        owner.arrived.add(Arrays.asList("activity", activity, time, flag, params));
    }

    public static void a(a0 owner, View view, long time, boolean flag, oa params) {
        owner.arrived.add(Arrays.asList("view", view, time, flag, params));
    }
}
