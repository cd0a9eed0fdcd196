// Stand-in for the AppLovin SDK's internal i1 (an ad service): its click step is recorded.
package com.applovin.impl;

import android.view.View;

public class i1 {
    public static void a(i1 target, View view) {
        Calls.record("i1.a", target, view);
    }
}
