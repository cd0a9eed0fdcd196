/*
 * Runs one of three static M5 operations on a single M5 when posted.
 */
package valvovia.inmobi;

import com.inmobi.media.M5;

public final class M5TaskRunnable implements Runnable {
    public final int kind;
    public final M5 target;

    public M5TaskRunnable(M5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 maps to M5.c, 1 to M5.a, and every other value to M5.b, so the kind numbers do
        // not follow the method letters.
        switch (this.kind) {
            case 0:
                M5.c(this.target);
                return;
            case 1:
                M5.a(this.target);
                return;
            default:
                M5.b(this.target);
                return;
        }
    }
}
