// Stand-in for the IronSource SDK's xr (an obfuscated internal): its steps only note, in `calls`, that they ran.
package com.ironsource;

import java.util.ArrayList;
import java.util.List;

public class xr {
    public static final List<String> calls = new ArrayList<>();

    public static void g() {
        calls.add("g");
    }
}
