// Stand-in for the InMobi SDK's M9 (an obfuscated internal): keeps the flag of each call with its context.
package com.inmobi.media;

import android.content.Context;

public class M9 {
    public static Context lastContext;
    public static Boolean lastFlag;

    public static void a(Context context, boolean flag) {
        lastContext = context;
        lastFlag = flag;
    }
}
