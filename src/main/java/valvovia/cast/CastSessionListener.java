/*
 * Reacts to cast session changes from the ExoPlayer 2 cast extension. When a session becomes
 * available, it loads the media item held by the CastLegacy into that object's cast player,
 * prepares the player and attaches a player listener. When the session goes away, it only logs the
 * event.
 */
package valvovia.cast;

import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;

import alnera.ru.ctv.Cast.CastLegacy;
import alnera.ru.ctv.Cast.CastPlayerListener;
import alnera.ru.domain.utils.LogD;

public final class CastSessionListener implements SessionAvailabilityListener {

    public final CastLegacy castLegacy;

    public CastSessionListener(CastLegacy castLegacy) {
        this.castLegacy = castLegacy;
    }

    @Override // com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
    public final void onCastSessionAvailable() {
        // The media item is set before prepare, so that prepare loads this item.
        CastLegacy.getCastPlayer(castLegacy).setMediaItem(CastLegacy.getMediaItem(castLegacy));
        CastLegacy.getCastPlayer(castLegacy).prepare();
        CastLegacy.getCastPlayer(castLegacy).addListener(new CastPlayerListener(this));
    }

    @Override // com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
    public final void onCastSessionUnavailable() {
        LogD.d("chromecast", "onCastSessionUnavailable");
    }
}
