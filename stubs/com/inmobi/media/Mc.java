// Stand-in for the InMobi SDK's Mc (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Mc {
    public static final List<Object> arrived = new ArrayList<>();

    public static void b(h_2 target, com.inmobi.commons.core.configs.AdConfig config, Nc value, N4 listener) {
        arrived.add(Arrays.asList("b", target, config, value, listener));
    }
}
