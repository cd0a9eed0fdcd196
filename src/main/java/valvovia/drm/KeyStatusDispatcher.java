/*
 * Adapts the platform MediaDrm key status callback to the FrameworkMediaDrm wrapper of one of two
 * player libraries. The type fixed at construction decides whether target and listener are treated
 * as media3 or ExoPlayer 2 classes. The callback arguments go unchanged to that wrapper's static
 * handler.
 */
package valvovia.drm;

import android.media.MediaDrm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.List;

public final class KeyStatusDispatcher implements MediaDrm.OnKeyStatusChangeListener {

    /**
     * Must agree with the concrete classes of target and listener, or the casts in
     * onKeyStatusChange throw ClassCastException. The constructor does not check the pairing.
     */
    public final int type;

    /**
     * The FrameworkMediaDrm instance of the library chosen by type. It is held as Object so one
     * class serves both libraries.
     */
    public final Object target;

    public final Object listener;

    @Override // android.media.MediaDrm.OnKeyStatusChangeListener
    public final void onKeyStatusChange(MediaDrm mediaDrm, byte[] sessionId, List keyInformation, boolean hasNewUsableKey) {
        // type 0 forwards to media3, any other value to ExoPlayer 2
        switch (this.type) {
            case 0:
                FrameworkMediaDrm.d((FrameworkMediaDrm) this.target, (ExoMediaDrm.OnKeyStatusChangeListener) this.listener, mediaDrm, sessionId, keyInformation, hasNewUsableKey);
                return;
            default:
                com.google.android.exoplayer2.drm.FrameworkMediaDrm.b((com.google.android.exoplayer2.drm.FrameworkMediaDrm) this.target, (com.google.android.exoplayer2.drm.ExoMediaDrm.OnKeyStatusChangeListener) this.listener, mediaDrm, sessionId, keyInformation, hasNewUsableKey);
                return;
        }
    }

    public KeyStatusDispatcher(Object target, Object listener, int type) {
        this.type = type;
        this.target = target;
        this.listener = listener;
    }
}
