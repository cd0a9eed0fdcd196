// Stand-in for the InMobi SDK's g8 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class g8 {
    public final List<Object> arrived = new ArrayList<>();

    public static void C(g8 target, boolean flag) {
        target.arrived.add(Arrays.asList("C", flag));
    }
}
