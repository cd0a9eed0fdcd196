/*
 * Wraps a Kotlin Function1 and a Y9 so that a deferred call can be queued on any executor; kind
 * chooses among V9.a, Y9.a and Y9.b.
 */
package valvovia.inmobi;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import kotlin.jvm.functions.Function1;

public final class Function1Runnable implements Runnable {
    public final int kind;
    public final Function1 function;
    public final Y9 target;

    public Function1Runnable(int kind, Y9 target, Function1 function) {
        this.kind = kind;
        this.function = function;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 uses V9.a, kind 1 uses Y9.a, and any other value, negatives included, uses Y9.b;
        // the function is passed before the target, the reverse of the constructor's order.
        switch (kind) {
            case 0:
                V9.a(function, target);
                return;
            case 1:
                Y9.a(function, target);
                return;
            default:
                Y9.b(function, target);
                return;
        }
    }
}
