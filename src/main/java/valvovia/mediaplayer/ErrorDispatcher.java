package valvovia.mediaplayer;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e0;
import com.inmobi.media.v8;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import video.VideoListener;
import player.PlayerListener;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.stub.StubPlayer;
import nsk.ads.sdk.library.adsmanagment.data.vast.EasyVideoPlayer;

/**
 * Routes MediaPlayer errors to one owner picked by type. The codes match CompletionDispatcher, so
 * one code can serve both dispatchers for the same owner.
 */
public final class ErrorDispatcher implements MediaPlayer.OnErrorListener {
    // Selects which owner receives the callback.
    public final int type;
    public final Object target;

    public ErrorDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.type) {
            case 0:
                return ((VideoListener) this.target).onPlaybackError(mediaPlayer, i, i2);
            case 1:
                return v8.a((v8) this.target, mediaPlayer, i, i2);
            case 2:
                return EasyVideoPlayer.dispatchError((EasyVideoPlayer) this.target, mediaPlayer, i, i2);
            case 3:
                return e0.b((e0) this.target, mediaPlayer, i, i2);
            case 4:
                return ((PlayerListener) this.target).onPlaybackError(mediaPlayer, i, i2);
            case 5:
                return SystemMediaPlayer.a((SystemMediaPlayer) this.target, mediaPlayer, i, i2);
            default:
                return StubPlayer.dispatchError((StubPlayer) this.target, mediaPlayer, i, i2);
        }
    }
}
