// Stand-in for the AppLovin SDK's internal h2 (an ad service): keeps the context and time of its last event.
package com.applovin.impl;

import android.content.Context;

public class h2 {
    public Context context;
    public long time;

    public static void d(h2 target, Context context, long time) {
        target.context = context;
        target.time = time;
    }
}
