// Stand-in for the Chartboost SDK's internal c3 (an ad service): keeps what its step is handed in `arrived`.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c3 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(c3 target, h7 first, i7 second) {
        target.arrived.add(Arrays.asList(first, second));
    }
}
