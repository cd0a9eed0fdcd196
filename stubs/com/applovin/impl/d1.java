// Stand-in for the AppLovin SDK's internal d1 (an ad service): records its start-up step on a context.
package com.applovin.impl;

import android.content.Context;

public class d1 {
    public static void c(Context context) {
        Calls.record("d1.c", context);
    }
}
