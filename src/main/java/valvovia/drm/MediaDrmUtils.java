/*
 * Static helpers that wrap single MediaDrm calls. DoNotInline keeps each platform call in its own
 * method instead of letting it be inlined into callers.
 */
package valvovia.drm;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.PlayerId;

public abstract class MediaDrmUtils {
    @DoNotInline
    public static boolean requiresSecureDecoder(MediaDrm mediaDrm, String mimeType) {
        return mediaDrm.requiresSecureDecoder(mimeType);
    }

    @DoNotInline
    public static void setLogSessionId(MediaDrm mediaDrm, byte[] sessionId, PlayerId playerId) {
        LogSessionId logSessionId = playerId.getLogSessionId();
        // A player with no log session id leaves the DRM session untouched.
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        // checkNotNull throws if MediaDrm returns no playback component for this session id.
        MediaDrm.PlaybackComponent playbackComponent = Assertions.checkNotNull(mediaDrm.getPlaybackComponent(sessionId));
        playbackComponent.setLogSessionId(logSessionId);
    }
}
