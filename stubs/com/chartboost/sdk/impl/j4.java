// Stand-in for the Chartboost SDK's j4 (an obfuscated internal): its steps only note, in `calls`, that they ran.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.List;

public class j4 {
    public static final List<String> calls = new ArrayList<>();

    public static void b() {
        calls.add("b");
    }
}
