/*
 * A Runnable that runs one of three static OfflineLicenseHelper routines, chosen by type, with a
 * DRM session, the helper and a SettableFuture. The future is handed straight to the routine, so
 * completing it rests with that routine and not with run.
 */
package valvovia.drm;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

public final class OfflineLicenseTask implements Runnable {

    /**
     * 0 selects e, 1 selects a, and every other value, negatives included, selects c.
     */
    public final int type;

    public final OfflineLicenseHelper helper;

    public final SettableFuture future;

    public final DrmSession session;

    public OfflineLicenseTask(OfflineLicenseHelper helper, SettableFuture future, DrmSession session, int type) {
        this.type = type;
        this.helper = helper;
        this.future = future;
        this.session = session;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                OfflineLicenseHelper.e(this.session, this.helper, this.future);
                return;
            case 1:
                OfflineLicenseHelper.a(this.session, this.helper, this.future);
                return;
            default:
                OfflineLicenseHelper.c(this.session, this.helper, this.future);
                return;
        }
    }

    /**
     * A shorter constructor with a different parameter order. It always sets type 1, so run calls
     * OfflineLicenseHelper.a.
     */
    public OfflineLicenseTask(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
        this.type = 1;
        this.helper = helper;
        this.session = session;
        this.future = future;
    }
}
