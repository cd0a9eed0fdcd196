// Stand-in for the InMobi SDK's ya (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ya {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(ya target, String value) {
        target.arrived.add(Arrays.asList("a", value));
    }
}
