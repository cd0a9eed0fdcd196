/*
 * Routes MediaPlayer error callbacks to one of several player owners. The owner is picked by a
 * type code given at construction, and the stored object is cast to that owner's class. Codes 0 to
 * 5 name the same owner classes as in the completion dispatcher. The what and extra arguments are
 * passed on unchanged. The boolean each handler returns goes straight back to MediaPlayer, where
 * false means the error was not handled and the completion listener is called next.
 */
package valvovia.mediaplayer;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e0;
import com.inmobi.media.v8;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import video.VideoListener;
import player.PlayerListener;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.stub.StubPlayer;
import nsk.ads.sdk.library.adsmanagment.data.vast.EasyVideoPlayer;

public final class ErrorDispatcher implements MediaPlayer.OnErrorListener {
    // Selects which owner receives the callback.
    public final int type;
    public final Object target;

    public ErrorDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.type) {
            case 0:
                return ((VideoListener) this.target).onPlaybackError(mediaPlayer, what, extra);
            case 1:
                return v8.a((v8) this.target, mediaPlayer, what, extra);
            case 2:
                return EasyVideoPlayer.dispatchError((EasyVideoPlayer) this.target, mediaPlayer, what, extra);
            case 3:
                return e0.b((e0) this.target, mediaPlayer, what, extra);
            case 4:
                return ((PlayerListener) this.target).onPlaybackError(mediaPlayer, what, extra);
            case 5:
                return SystemMediaPlayer.a((SystemMediaPlayer) this.target, mediaPlayer, what, extra);
            // Any code outside 0 to 5 is sent to StubPlayer, so a wrong code fails with
            // ClassCastException rather than being ignored.
            default:
                return StubPlayer.dispatchError((StubPlayer) this.target, mediaPlayer, what, extra);
        }
    }
}
