// Stand-in for the Chartboost SDK's w5 (an obfuscated internal of an ad service): notes the steps that ran.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.List;

public class w5 {
    public final List<String> ran = new ArrayList<>();

    public static void a(w5 target) {
        target.ran.add("a");
    }
}
