// Stand-in for DivKit's UiThreadHandler (DivKit is not on Maven Central): its posted step (the obfuscated static a) runs the callback.
package com.yandex.div.internal.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UiThreadHandler {
    public static void a(Function0<Unit> callback) {
        callback.invoke();
    }
}
