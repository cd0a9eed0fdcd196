/*
 * Sends MediaPlayer info events to one of three player objects held in an untyped target: a v8, an
 * e0 or a SystemMediaPlayer.
 */
package valvovia.inmobi;

import android.media.MediaPlayer;

import com.chartboost.sdk.impl.e0;
import com.inmobi.media.v8;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class MediaInfoListener implements MediaPlayer.OnInfoListener {
    public final int kind;
    public final Object target;

    public MediaInfoListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnInfoListener
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Kind 0 expects a v8, kind 1 an e0 and any other value a SystemMediaPlayer; the handler's
        // boolean is returned, and MediaPlayer reads true as the info event having been handled.
        switch (this.kind) {
            case 0:
                return v8.b((v8) this.target, mediaPlayer, what, extra);
            case 1:
                return e0.a((e0) this.target, mediaPlayer, what, extra);
            default:
                return SystemMediaPlayer.g((SystemMediaPlayer) this.target, mediaPlayer, what, extra);
        }
    }
}
