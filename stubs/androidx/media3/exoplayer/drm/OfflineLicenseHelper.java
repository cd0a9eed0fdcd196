// Stand-in for media3's OfflineLicenseHelper: its handler-thread steps are obfuscated statics (e, a, c) that the
// app's OfflineLicenseTask runs. A small working replacement: sessions from a DRM session manager, each step
// posted as an OfflineLicenseTask to the helper's own thread.
package androidx.media3.exoplayer.drm;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;

import valvovia.drm.OfflineLicenseTask;

public final class OfflineLicenseHelper {

    private final DrmSessionManager drmSessionManager;
    private final DrmSessionEventListener.EventDispatcher eventDispatcher;
    private final HandlerThread handlerThread;
    private final Handler handler;

    public OfflineLicenseHelper(DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.drmSessionManager = drmSessionManager;
        this.eventDispatcher = eventDispatcher;
        handlerThread = new HandlerThread("ExoPlayer:OfflineLicenseHelper");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        drmSessionManager.setPlayer(handlerThread.getLooper(), PlayerId.UNSET);
    }

    /** Acquires a session for the format's DRM data; returns the offline licence's key set id. */
    public synchronized byte[] downloadLicense(Format format) throws DrmSession.DrmSessionException {
        DrmSession session = acquireSession(format);
        return (byte[]) await(session, 1);
    }

    /** The licence and playback durations left, in seconds. */
    public synchronized Pair<Long, Long> getLicenseDurationRemainingSec(Format format) throws DrmSession.DrmSessionException {
        DrmSession session = acquireSession(format);
        return (Pair<Long, Long>) await(session, 2);
    }

    public void release() {
        handlerThread.quit();
    }

    private DrmSession acquireSession(Format format) throws DrmSession.DrmSessionException {
        SettableFuture<DrmSession> acquired = SettableFuture.create();
        handler.post(() -> {
            drmSessionManager.prepare();
            acquired.set(drmSessionManager.acquireSession(eventDispatcher, format));
        });
        DrmSession session = (DrmSession) get(acquired);
        DrmSession.DrmSessionException error = (DrmSession.DrmSessionException) await(session, 0);
        if (error != null) {
            throw error;
        }
        return session;
    }

    private Object await(DrmSession session, int step) throws DrmSession.DrmSessionException {
        SettableFuture future = SettableFuture.create();
        handler.post(new OfflineLicenseTask(this, future, session, step));
        return get(future);
    }

    private static Object get(SettableFuture future) throws DrmSession.DrmSessionException {
        try {
            return future.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new DrmSession.DrmSessionException(e, androidx.media3.common.PlaybackException.ERROR_CODE_DRM_UNSPECIFIED);
        }
    }

    private void releaseSession(DrmSession session) {
        session.release(eventDispatcher);
        drmSessionManager.release();
    }

    /** Step 0: the session's error, if any; a session in error is released. */
    public static void e(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
        DrmSession.DrmSessionException error = session.getError();
        if (session.getState() == DrmSession.STATE_ERROR) {
            helper.releaseSession(session);
        }
        future.set(error);
    }

    /** Step 1: the offline licence's key set id, then the session is released. */
    public static void a(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
        future.set(session.getOfflineLicenseKeySetId());
        helper.releaseSession(session);
    }

    /** Step 2: the licence's remaining durations, then the session is released. */
    public static void c(DrmSession session, OfflineLicenseHelper helper, SettableFuture future) {
        future.set(WidevineUtil.getLicenseDurationRemainingSec(session));
        helper.releaseSession(session);
    }
}
