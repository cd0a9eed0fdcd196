// Stand-in for the IronSource SDK's xr (an obfuscated internal): its steps note, in `calls`, that they ran, or keep what
// they are handed in `arrived`.
package com.ironsource;

import java.util.Arrays;

import java.util.ArrayList;
import java.util.List;

public class xr {
    public static final List<Object> arrived = new ArrayList<>();
    public static final List<String> calls = new ArrayList<>();

    public static void g() {
        calls.add("g");
    }

    public static void h(android.content.Context context, qr first, rr second, android.content.Context other) {
        arrived.add(Arrays.asList("h", context, first, second, other));
    }
}
