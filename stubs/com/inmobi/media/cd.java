// Stand-in for the InMobi SDK's cd (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class cd {
    public static final List<Object> arrived = new ArrayList<>();

    public static void a(dd target) {
        arrived.add(Arrays.asList("a", target));
    }
}
