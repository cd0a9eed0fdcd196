// Stand-in for the AppLovin SDK's internal l (an ad service): records its step.
package com.applovin.impl;

public class l_2 {
    public static void c(l_2 target, com.applovin.impl.sdk.j_2 sdk, j_2 request, d2 data, j2 state) {
        Calls.record("l.c", target, sdk, request, data, state);
    }
}
