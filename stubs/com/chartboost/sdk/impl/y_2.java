// Stand-in for the Chartboost SDK's internal y_2 (an ad service): keeps what its step is handed in `arrived`.
package com.chartboost.sdk.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class y_2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(com.chartboost.sdk.internal.Model.a_2 model, y_2 target, o0 value) {
        target.arrived.add(Arrays.asList(model, value));
    }
}
