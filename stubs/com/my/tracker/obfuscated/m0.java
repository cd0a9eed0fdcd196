// Stand-in for the myTracker SDK's m0 (an obfuscated internal of an analytics service): nothing is sent; its step g
// keeps what it is handed in its b_2's `arrived`, its step e the purchases updates it hears.
package com.my.tracker.obfuscated;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class m0 {
    public static void g(ArrayList<?> items, String value, b_2 target, Context context) {
        target.arrived.add(Arrays.asList("g", items, value, context));
    }

    /** Purchases updates that the tracker heard, kept in order. */
    public static final List<Object> purchasesUpdates = new ArrayList<>();

    public static void e(com.android.billingclient.api.BillingResult result, List<?> purchases) {
        purchasesUpdates.add(Arrays.asList(result, purchases));
    }

    public static class b_2 {
        public final List<Object> arrived = new ArrayList<>();
    }
}
