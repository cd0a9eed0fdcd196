// Stand-in for core-ktx's ViewKt: the posted step of its view actions (the obfuscated static a) runs the callback.
package androidx.core.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewKt {
    public static void a(Function0<Unit> callback) {
        callback.invoke();
    }
}
