/*
 * Implements the MediaPlayer completion callback as one class shared by several player owners. The
 * constructor stores an owner and a type code, and each completion is routed by that code to the
 * matching owner's handler. That handler is either a listener interface method or a static helper
 * taking the owner and the player. The code must match the owner's runtime class, or the cast
 * throws ClassCastException.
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

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    // Selects which owner receives the callback.
    public final int type;
    public final Object target;

    public CompletionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                ((VideoListener) this.target).onPlaybackCompleted(mediaPlayer);
                return;
            case 1:
                v8.a((v8) this.target, mediaPlayer);
                return;
            case 2:
                EasyVideoPlayer.dispatchCompletion((EasyVideoPlayer) this.target, mediaPlayer);
                return;
            case 3:
                e0.b((e0) this.target, mediaPlayer);
                return;
            case 4:
                ((PlayerListener) this.target).onPlaybackCompleted(mediaPlayer);
                return;
            case 5:
                SystemMediaPlayer.e((SystemMediaPlayer) this.target, mediaPlayer);
                return;
            // Any code other than 0 to 5, negatives included, lands here and treats the owner as a
            // StubPlayer.
            default:
                StubPlayer.dispatchCompletion((StubPlayer) this.target, mediaPlayer);
                return;
        }
    }
}
