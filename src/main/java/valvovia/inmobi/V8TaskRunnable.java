/*
 * Posts one of two static v8 actions for a given v8: kind 0 runs v8.a and any other kind runs
 * v8.b.
 */
package valvovia.inmobi;

import com.inmobi.media.v8;

public final class V8TaskRunnable implements Runnable {
    public final int kind;
    public final v8 target;

    public V8TaskRunnable(v8 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // This single-argument v8.a is a different overload from the v8.a that takes
                // buffering updates.
                v8.a(target);
                return;
            default:
                v8.b(target);
                return;
        }
    }
}
