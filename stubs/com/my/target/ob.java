// Stand-in for the myTarget SDK's ob (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.my.target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ob {
    public final List<Object> arrived = new ArrayList<>();

    public static void b(ob target, String url, t5.a_2 listener, android.content.Context context) {
        target.arrived.add(Arrays.asList("b", url, listener, context));
    }
}
