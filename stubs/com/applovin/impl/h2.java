// Stand-in for the AppLovin SDK's internal h2 (an ad service): keeps the context and time of its last event.
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class h2 {
    public Context context;
    public long time;

    public static void d(h2 target, Context context, long time) {
        target.context = context;
        target.time = time;
    }

    public static void c(h2 target, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        Calls.record("h2.c", target, context, observer, container);
    }
}
