// Stand-in for the InMobi SDK's O0 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class O0 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(O0 target) {
        target.arrived.add(Arrays.asList("a"));
    }
}
