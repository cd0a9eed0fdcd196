/*
 * A Player.Listener for the cast player that only logs playback errors under the "chromecast" tag,
 * keeping the CastSessionListener that it was made with.
 */
package alnera.ru.ctv.Cast;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;

import alnera.ru.domain.utils.LogD;
import valvovia.cast.CastSessionListener;

/** Listens to the cast device's player for a session that CastSessionListener started. */
public class CastPlayerListener implements Player.Listener {

    public final CastSessionListener sessionListener;

    public CastPlayerListener(CastSessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // getMessage may be null, which string concatenation logs as "onPlayerError null".
        LogD.e("chromecast", "onPlayerError " + error.getMessage());
    }
}
