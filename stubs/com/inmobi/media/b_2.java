// Stand-in for the InMobi SDK's b_2 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void b(b_2 target) {
        target.arrived.add(Arrays.asList("b"));
    }
}
