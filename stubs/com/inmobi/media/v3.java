// Stand-in for the InMobi SDK's v3 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class v3 {
    public static final List<Object> arrived = new ArrayList<>();

    public static void b(android.view.WindowInsets insets, android.content.Context context) {
        arrived.add(Arrays.asList("b", insets, context));
    }

    public static void a(java.util.Map map, android.content.Context context) {
        arrived.add(Arrays.asList("a", map, context));
    }

    public static void a(Integer value, android.content.Context context) {
        arrived.add(Arrays.asList("a", value, context));
    }
}
