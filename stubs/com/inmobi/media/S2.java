// Stand-in for the InMobi SDK's S2 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class S2 {
    public static final List<Object> arrived = new ArrayList<>();

    public static void b(android.net.Network network) {
        arrived.add(Arrays.asList("b", network));
    }
}
