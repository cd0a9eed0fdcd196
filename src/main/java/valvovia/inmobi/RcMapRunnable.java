/*
 * Defers an rc call that takes a Map, picking rc.b for kind 0 and rc.a otherwise.
 */
package valvovia.inmobi;

import com.inmobi.media.rc;

import java.util.Map;

public final class RcMapRunnable implements Runnable {
    public final int kind;
    public final rc target;
    public final Map map;

    public RcMapRunnable(rc target, Map map, int kind) {
        this.kind = kind;
        this.target = target;
        // The map reference is stored, not copied, so any change made to that map before run
        // executes is what the rc call receives.
        this.map = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                rc.b(target, map);
                return;
            default:
                rc.a(target, map);
                return;
        }
    }
}
