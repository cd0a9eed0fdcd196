// Stand-in for the Chartboost SDK's x1 (an obfuscated internal of an ad service): notes the steps that ran.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.List;

public class x1 {
    public final List<String> ran = new ArrayList<>();

    public static void a(x1 target) {
        target.ran.add("a");
    }
}
