// Stand-in for the AppLovin SDK's internal d0 (an ad service): records its step.
package com.applovin.impl;

public class d0 {
    public static void a(d0 target, boolean flag, Runnable action) {
        Calls.record("d0.a", target, flag, action);
    }
}
