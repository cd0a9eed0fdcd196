/*
 * Forwards MediaPlayer error callbacks to a static BeepManager method and returns its boolean,
 * which tells MediaPlayer whether the error counts as handled.
 */
package valvovia.beep;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepErrorListener implements MediaPlayer.OnErrorListener {

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return BeepManager.b(mediaPlayer, what, extra);
    }
}
