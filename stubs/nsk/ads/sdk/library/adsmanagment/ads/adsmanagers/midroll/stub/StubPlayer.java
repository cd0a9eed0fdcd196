// Stand-in for the VAST ad SDK's (nsk) stub video player (ad service): its media player reports
// buffering through the SDK's listener, and the last percent is kept; its prepared, completion and
// error reports go through the media player dispatchers and are kept too.
package nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.stub;

import android.media.MediaPlayer;

import valvovia.ads.BufferingUpdateListener;
import valvovia.mediaplayer.CompletionDispatcher;
import valvovia.mediaplayer.ErrorDispatcher;
import valvovia.mediaplayer.PreparedDispatcher;

public final class StubPlayer {
    public static int lastBufferingPercent = -1;
    public final MediaPlayer mediaPlayer = new MediaPlayer();
    public boolean prepared;
    public boolean completed;
    public int lastErrorWhat;

    public StubPlayer() {
        mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener());
        mediaPlayer.setOnPreparedListener(new PreparedDispatcher(this, 5));
        mediaPlayer.setOnCompletionListener(new CompletionDispatcher(this, 6));
        mediaPlayer.setOnErrorListener(new ErrorDispatcher(this, 6));
    }

    public static void onStubBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        lastBufferingPercent = percent;
    }

    public static void dispatchPrepared(StubPlayer player, MediaPlayer mediaPlayer) {
        player.prepared = true;
    }

    public static void dispatchCompletion(StubPlayer player, MediaPlayer mediaPlayer) {
        player.completed = true;
    }

    /** Takes the error as handled. */
    public static boolean dispatchError(StubPlayer player, MediaPlayer mediaPlayer, int what, int extra) {
        player.lastErrorWhat = what;
        return true;
    }
}
