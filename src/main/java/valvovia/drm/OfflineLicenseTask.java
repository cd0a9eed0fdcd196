package valvovia.drm;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.common.util.concurrent.SettableFuture;

/**
 * A Runnable that passes a session, a helper and a future to one of three helper routines, chosen
 * by type.
 */
public final class OfflineLicenseTask implements Runnable {

    public final int type;

    public final OfflineLicenseHelper helper;

    public final SettableFuture future;

    public final DrmSession session;

    /**
     * The type can be any value. Everything except 0 and 1 takes the default branch.
     */
    public OfflineLicenseTask(OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture, DrmSession drmSession, int i) {
        this.type = i;
        this.helper = offlineLicenseHelper;
        this.future = settableFuture;
        this.session = drmSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch gets the same three objects with the session first. Only the routine it
        // calls differs.
        switch (this.type) {
            case 0:
                SettableFuture settableFuture = this.future;
                OfflineLicenseHelper.e(this.session, this.helper, settableFuture);
                return;
            case 1:
                DrmSession drmSession = this.session;
                SettableFuture settableFuture2 = this.future;
                OfflineLicenseHelper.a(drmSession, this.helper, settableFuture2);
                return;
            default:
                SettableFuture settableFuture3 = this.future;
                OfflineLicenseHelper.c(this.session, this.helper, settableFuture3);
                return;
        }
    }

    /**
     * Shorthand for type 1. It fills the same fields as the four-argument constructor, only in a
     * different parameter order.
     */
    public OfflineLicenseTask(DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper, SettableFuture settableFuture) {
        this.type = 1;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = settableFuture;
    }
}
