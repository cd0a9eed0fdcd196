/*
 * Defers a call into q1 until the runnable is run, carrying the target and its AdMetaInfo; kind
 * picks which of two static q1 methods receives them.
 */
package valvovia.inmobi;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.q1;

public final class AdMetaInfoRunnable implements Runnable {
    public final int kind;
    public final q1 target;
    public final AdMetaInfo info;

    public AdMetaInfoRunnable(q1 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 goes to q1.b, and any other value, not only 1, falls through to q1.a.
        switch (kind) {
            case 0:
                q1.b(target, info);
                return;
            default:
                q1.a(target, info);
                return;
        }
    }
}
