// Stand-in for the AppLovin SDK's NativeCrashReporter (an ad service): its internal steps record (com.applovin.impl.Calls) what they
// are handed; nothing loads.
package com.applovin.impl.sdk;

import com.applovin.impl.Calls;

public class NativeCrashReporter {
    public static void a(NativeCrashReporter reporter, g_2.b_2 report) {
        Calls.record("NativeCrashReporter.a", reporter, report);
    }
}
