// Stand-in for the InMobi SDK's internal P: its two steps run the callback they are handed.
package com.inmobi.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class P {
    public static void a(Function0<Unit> callback) {
        callback.invoke();
    }
    public static void b(Function0<Unit> callback) {
        callback.invoke();
    }
}
