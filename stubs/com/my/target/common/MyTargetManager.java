// Stand-in for the myTarget SDK's MyTargetManager (an ad service): its start-up step keeps the application context
// it was handed; nothing is fetched.
package com.my.target.common;

import android.content.Context;

public final class MyTargetManager {
    public static Context context;

    public static void a(Context context) {
        MyTargetManager.context = context.getApplicationContext();
    }
}
