/*
 * Forwards MediaPlayer playback-completion callbacks to a static BeepManager method, passing the
 * finished player through unchanged.
 */
package valvovia.beep;

import android.media.MediaPlayer;

import com.google.zxing.client.android.BeepManager;

public final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BeepManager.a(mediaPlayer);
    }
}
