// Stand-in for the AppMetrica SDK's Ib (an obfuscated internal of an analytics service: nothing is sent): it keeps what each call hands it in
// `arrived`, one list per call.
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ib {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(Ib target, S value) {
        target.arrived.add(Arrays.asList("a", value));
    }
}
