/*
 * Runs one of four static w5 methods on a stored w5 when executed.
 */
package valvovia.inmobi;

import com.inmobi.media.w5;

public final class W5TaskRunnable implements Runnable {
    public final int kind;
    public final w5 target;

    public W5TaskRunnable(w5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0, 1 and 2 map to w5.b, w5.c and w5.d; any value outside 0 to 2 reaches w5.e, so
        // w5.a is never called from here.
        switch (this.kind) {
            case 0:
                w5.b(this.target);
                return;
            case 1:
                w5.c(this.target);
                return;
            case 2:
                w5.d(this.target);
                return;
            default:
                w5.e(this.target);
                return;
        }
    }
}
