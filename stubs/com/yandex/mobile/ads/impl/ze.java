// Stand-in for the Yandex Mobile Ads SDK's ze (an obfuscated internal): its step runs the callback it is handed.
package com.yandex.mobile.ads.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ze {
    public static void b(Function0<Unit> callback) {
        callback.invoke();
    }
}
