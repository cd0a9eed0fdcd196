// Stand-in for the DRM licence server behind the player's session manager: it refuses every licence, so each
// session it hands out is in the error state.
package valvovia.drm;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;

import java.io.IOException;

public final class RefusingLicenseServer implements DrmSessionManager {

    @Override
    public void setPlayer(Looper playbackLooper, PlayerId playerId) {
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return new ErrorStateDrmSession(new DrmSession.DrmSessionException(
                new IOException("licence refused"), PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED));
    }

    @Override
    public int getCryptoType(Format format) {
        return format.drmInitData == null ? C.CRYPTO_TYPE_NONE : C.CRYPTO_TYPE_UNSUPPORTED;
    }
}
