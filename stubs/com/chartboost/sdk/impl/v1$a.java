// Stand-in for the Chartboost SDK's v1$a (an obfuscated internal): keeps what each call hands it in `arrived`, one list
// per call.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class v1$a {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(v1$a target, android.content.Context context, com.chartboost.sdk.internal.Model.a_2 model, String location) {
        target.arrived.add(Arrays.asList("a", context, model, location));
    }
}
