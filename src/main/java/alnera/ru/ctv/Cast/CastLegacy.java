package alnera.ru.ctv.Cast;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.cast.CastPlayer;

import valvovia.cast.CastSessionListener;

/** Casting: the cast device's player, told about sessions, and the media item that a session plays. */
public class CastLegacy {

    private final CastPlayer castPlayer;
    private MediaItem mediaItem = MediaItem.EMPTY;

    public CastLegacy(CastPlayer castPlayer) {
        this.castPlayer = castPlayer;
        castPlayer.setSessionAvailabilityListener(new CastSessionListener(this));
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
}
