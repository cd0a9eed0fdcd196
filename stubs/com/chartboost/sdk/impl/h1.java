// Stand-in for the Chartboost SDK's h1 (an obfuscated internal): its success step hands the task's result to the callback.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function1;

public final class h1 {
    public static void a(Function1 callback, Object result) {
        callback.invoke(result);
    }
}
