// Stand-in for the Chartboost SDK's u1 (an obfuscated internal of an ad service): notes the steps that ran.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.List;

public class u1 {
    public final List<String> ran = new ArrayList<>();

    public void c() {
        ran.add("c");
    }
}
