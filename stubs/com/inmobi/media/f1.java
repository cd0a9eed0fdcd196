// Stand-in for the InMobi SDK's f1 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class f1 {
    public static final List<Object> arrived = new ArrayList<>();

    public static void b(k_2 target) {
        arrived.add(Arrays.asList("b", target));
    }
}
