// Stand-in for the AppLovin SDK's internal b1 (an ad service): records the full-screen show step.
package com.applovin.impl;

import android.app.Activity;

public class b1 {
    public static void c(b1 target, com.applovin.impl.adview.a_2 adView, Activity activity, String placement) {
        Calls.record("b1.c", target, adView, activity, placement);
    }
}
