// Stand-in for the Tapjoy SDK's plugin API (an ad service): records its start-up step.
package com.tapjoy;

public class TapjoyPluginAPI {
    public static void a() {
        TapjoyConnectCore.steps.add("plugin");
    }
}
