// Stand-in for the InMobi SDK's s1 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class s1 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(s1 target) {
        target.arrived.add(Arrays.asList("a"));
    }
}
