// Stand-in for the Vungle SDK's unclosed ad detector (an ad service): records its steps.
package com.vungle.ads.internal.session;

import com.vungle.ads.internal.Calls;

public class UnclosedAdDetector {
    public static void b(UnclosedAdDetector detector) {
        Calls.record("UnclosedAdDetector.b", detector);
    }

    public static void c(UnclosedAdDetector detector, String adId) {
        Calls.record("UnclosedAdDetector.c", detector, adId);
    }
}
