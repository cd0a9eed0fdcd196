// Stand-in for the Chartboost SDK's u7 (an obfuscated internal of an ad service): notes the steps that ran.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.List;

public class u7 {
    public final List<String> ran = new ArrayList<>();

    public static void a(u7 target) {
        target.ran.add("a");
    }
}
