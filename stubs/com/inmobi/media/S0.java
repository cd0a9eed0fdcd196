// Stand-in for the InMobi SDK's internal S0: its success step hands the task's result to the callback.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public final class S0 {
    public static void a(Function1 callback, Object result) {
        callback.invoke(result);
    }
}
