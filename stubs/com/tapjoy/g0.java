// Stand-in for the Tapjoy SDK's internal g0 (an ad service): records its start-up steps.
package com.tapjoy;

public class g0 {
    public static void a() {
        TapjoyConnectCore.steps.add("g0.a");
    }

    public static void b() {
        TapjoyConnectCore.steps.add("g0.b");
    }
}
