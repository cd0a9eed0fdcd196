// Stand-in for the AppLovin SDK's internal p1 (an ad service): its click step is recorded.
package com.applovin.impl;

import android.view.View;

public class p1 {
    public static void i(p1 target, View view) {
        Calls.record("p1.i", target, view);
    }
}
