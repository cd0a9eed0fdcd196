/*
 * Routes MediaPlayer prepared callbacks to one of several player owners. The owner is picked by a
 * type code given at construction, and the stored object is cast to that owner's class. This
 * dispatcher has no v8 entry, so its codes differ from the completion and error dispatchers:
 * EasyVideoPlayer is 1 here but 2 there, and PlayerListener is 3 here but 4 there. An owner
 * registered with all three dispatchers therefore needs a different code for this one.
 */
package valvovia.mediaplayer;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e0;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

import video.VideoListener;
import player.PlayerListener;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.stub.StubPlayer;
import nsk.ads.sdk.library.adsmanagment.data.vast.EasyVideoPlayer;

public final class PreparedDispatcher implements MediaPlayer.OnPreparedListener {
    // Selects which owner receives the callback.
    public final int type;
    public final Object target;

    public PreparedDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                ((VideoListener) this.target).onPlaybackPrepared(mediaPlayer);
                return;
            case 1:
                EasyVideoPlayer.dispatchPrepared((EasyVideoPlayer) this.target, mediaPlayer);
                return;
            case 2:
                e0.a((e0) this.target, mediaPlayer);
                return;
            case 3:
                ((PlayerListener) this.target).onPlaybackPrepared(mediaPlayer);
                return;
            case 4:
                SystemMediaPlayer.c((SystemMediaPlayer) this.target, mediaPlayer);
                return;
            // Codes above 4 or below 0 fall through to StubPlayer.
            default:
                StubPlayer.dispatchPrepared((StubPlayer) this.target, mediaPlayer);
                return;
        }
    }
}
