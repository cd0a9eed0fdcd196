// Stand-in for DivKit's histogram DefaultTaskExecutor (DivKit is not on Maven Central): its task step (the obfuscated static a) runs the callback.
package com.yandex.div.histogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DefaultTaskExecutor {
    public static void a(Function0<Unit> callback) {
        callback.invoke();
    }
}
