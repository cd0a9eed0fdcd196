// Stand-in for the InMobi SDK's N3 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class N3 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(N3 target, Object value, boolean flag) {
        target.arrived.add(Arrays.asList("a", value, flag));
    }
}
