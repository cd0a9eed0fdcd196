/*
 * Defers a no-argument rc operation on a single rc instance.
 */
package valvovia.inmobi;

import com.inmobi.media.rc;

public final class RcTaskRunnable implements Runnable {
    public final int kind;
    public final rc target;

    public RcTaskRunnable(rc target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls rc.c, 1 calls rc.a, and every other value rc.b, so the kinds do not follow
        // letter order.
        switch (kind) {
            case 0:
                rc.c(target);
                return;
            case 1:
                rc.a(target);
                return;
            default:
                rc.b(target);
                return;
        }
    }
}
