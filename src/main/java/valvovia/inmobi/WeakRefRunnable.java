/*
 * Passes a WeakReference to N7.b for kind 0 or to N7.a otherwise.
 */
package valvovia.inmobi;

import com.inmobi.media.N7;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final int kind;
    /**
     * A WeakReference stops a queued runnable from keeping its referent alive, so the referent may
     * already be cleared by the time run executes.
     */
    public final WeakReference reference;

    public WeakRefRunnable(int kind, WeakReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                N7.b(reference);
                return;
            default:
                N7.a(reference);
                return;
        }
    }
}
