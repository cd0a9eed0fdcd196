// Stand-in for the AppMetrica SDK's j0 (an obfuscated internal): its steps only note, in `calls`, that they ran.
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.List;

public class j0 {
    public static final List<String> calls = new ArrayList<>();

    public static void e() {
        calls.add("e");
    }
}
