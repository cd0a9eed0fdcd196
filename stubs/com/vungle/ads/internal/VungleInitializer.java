// Stand-in for the Vungle SDK's initializer (an ad service): records the initialization it is asked for.
package com.vungle.ads.internal;

import android.content.Context;

import kotlin.Lazy;

public class VungleInitializer {
    public static void a(Context context, String appId, VungleInitializer initializer, Lazy lazy) {
        Calls.record("VungleInitializer.a", context, appId, initializer, lazy);
    }
}
