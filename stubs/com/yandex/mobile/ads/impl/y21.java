// Stand-in for the Yandex Mobile Ads SDK's y21 (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class y21 {
    public static final List<Object> arrived = new ArrayList<>();

    public static void b(android.content.Context context, su0 source, y21.a_2 listener, y21 target) {
        arrived.add(Arrays.asList("b", context, source, listener, target));
    }

    public interface a_2 {
    }
}
