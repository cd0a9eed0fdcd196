// Stand-in for the InMobi SDK's w0 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class w0 {
    public static final List<Object> arrived = new ArrayList<>();

    public static void a(z7 target, E0 value) {
        arrived.add(Arrays.asList("a", target, value));
    }
}
