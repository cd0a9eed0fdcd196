// Stand-in for the InMobi SDK's internal L6: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class L6 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(L6 target, N6 view, boolean flag) {
        target.arrived.add(Arrays.asList("a", view, flag));
    }
}
