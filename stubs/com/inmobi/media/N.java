// Stand-in for the InMobi SDK's N (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class N {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(N target) {
        target.arrived.add(Arrays.asList("a"));
    }
}
