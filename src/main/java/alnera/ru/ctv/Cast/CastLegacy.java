package alnera.ru.ctv.Cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;

import alnera.ru.domain.utils.LogD;
import valvovia.callbacks9.CallbackRouter;
import valvovia.cast.CastSessionListener;

/** Casting: the cast device's player, told about sessions, and the media item that a session plays. */
public class CastLegacy {

    private final CastPlayer castPlayer;
    private MediaItem mediaItem = MediaItem.EMPTY;
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    public CastLegacy(CastPlayer castPlayer) {
        this.castPlayer = castPlayer;
        castPlayer.setSessionAvailabilityListener(new CastSessionListener(this));
        CastContext.getSharedInstance().addCastStateListener(new CallbackRouter(this, 0));
    }

    /** Whether a cast device can be chosen: one is found, connecting or connected. */
    public boolean isCastAvailable() {
        return castState != CastState.NO_DEVICES_AVAILABLE;
    }

    /** The item that a cast session starts with. */
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public static CastPlayer getCastPlayer(CastLegacy castLegacy) {
        return castLegacy.castPlayer;
    }

    public static MediaItem getMediaItem(CastLegacy castLegacy) {
        return castLegacy.mediaItem;
    }

    /** The cast framework's state changed: kept, so that the cast choice shows only while a device is there. */
    public static void handleCastState(CastLegacy castLegacy, int state) {
        LogD.d("chromecast", "onCastStateChanged " + state);
        castLegacy.castState = state;
    }
}
