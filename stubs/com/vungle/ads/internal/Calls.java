// Stand-in for the Vungle SDK's internals (an ad service): the calls that its internal steps were handed, in order.
package com.vungle.ads.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Calls {
    public static final List<List<Object>> recorded = new ArrayList<>();

    public static void record(Object... values) {
        recorded.add(Arrays.asList(values));
    }
}
