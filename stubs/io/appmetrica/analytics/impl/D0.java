// Stand-in for the AppMetrica SDK's D0 (an obfuscated internal of an analytics service): nothing is sent; it keeps
// what each call hands it in `arrived`, one list per call.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class D0 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(D0 target, String first, String second, PluginErrorDetails details) {
        target.arrived.add(Arrays.asList("a", first, second, details));
    }

    public static void a(D0 target, PluginErrorDetails details) {
        target.arrived.add(Arrays.asList("a", details));
    }
}
