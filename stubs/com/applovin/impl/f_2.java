// Stand-in for the AppLovin SDK's internal f (an ad service): records its step.
package com.applovin.impl;

public class f_2 {
    public static class b_2 {
    }

    public static void a(f_2 target, b_2 listener, String first, String second) {
        Calls.record("f.a", target, listener, first, second);
    }
}
