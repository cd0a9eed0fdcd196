// Stand-in for the AppLovin SDK's internal a1 (an ad service): its click step is recorded.
package com.applovin.impl;

import android.view.View;

public class a1 {
    public static void h(a1 target, View view) {
        Calls.record("a1.h", target, view);
    }
}
