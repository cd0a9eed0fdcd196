// Stand-in for the InMobi SDK's m6 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class m6 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(m6 target, android.content.Context context, String value, f6 listener) {
        target.arrived.add(Arrays.asList("a", context, value, listener));
    }
}
