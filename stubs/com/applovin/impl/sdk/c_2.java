// Stand-in for the AppLovin SDK's internal sdk.c (an ad service): records its file step.
package com.applovin.impl.sdk;

import java.io.File;

import com.applovin.impl.Calls;

public class c_2 {
    public static class c_3 {
    }

    public static class a_2 {
    }

    public static void b(c_2 target, File file, c_3 first, a_2 second) {
        Calls.record("sdk.c.b", target, file, first, second);
    }
}
