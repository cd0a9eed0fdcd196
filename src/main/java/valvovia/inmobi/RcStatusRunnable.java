/*
 * Carries an InMobiAdRequestStatus to a static rc method at run time: kind 0 calls rc.b and any
 * other kind calls rc.a.
 */
package valvovia.inmobi;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc;

public final class RcStatusRunnable implements Runnable {
    public final int kind;
    public final rc target;
    public final InMobiAdRequestStatus status;

    public RcStatusRunnable(rc target, InMobiAdRequestStatus status, int kind) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                // These overloads take an InMobiAdRequestStatus, so Java resolves them separately
                // from the Map overloads that share the same names.
                rc.b(target, status);
                return;
            default:
                rc.a(target, status);
                return;
        }
    }
}
