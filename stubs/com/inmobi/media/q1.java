// Stand-in for the InMobi SDK's internal q1: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class q1 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(q1 target, com.inmobi.ads.AdMetaInfo info) {
        target.arrived.add(Arrays.asList("a", info));
    }

    public static void b(q1 target, com.inmobi.ads.AdMetaInfo info) {
        target.arrived.add(Arrays.asList("b", info));
    }

    public static void a(q1 target, android.widget.RelativeLayout layout) {
        target.arrived.add(Arrays.asList("a", layout));
    }

    public static void a(q1 target) {
        target.arrived.add(Arrays.asList("a"));
    }
}
