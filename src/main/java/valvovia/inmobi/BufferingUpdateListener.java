/*
 * Relays MediaPlayer buffering progress to a view's handler, choosing between v8.a and
 * EasyVideoPlayer.handleBufferingUpdate by kind.
 */
package valvovia.inmobi;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.v8;

import nsk.ads.sdk.library.adsmanagment.data.vast.EasyVideoPlayer;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    public final int kind;
    public final View view;

    /**
     * The view must match kind: a v8 for kind 0 and an EasyVideoPlayer otherwise, or the cast in
     * onBufferingUpdate throws ClassCastException.
     */
    public BufferingUpdateListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // The percent value is forwarded as the player reports it, with no scaling or clamping
        // here.
        switch (kind) {
            case 0:
                v8.a((v8) view, mediaPlayer, percent);
                return;
            default:
                EasyVideoPlayer.handleBufferingUpdate((EasyVideoPlayer) view, mediaPlayer, percent);
                return;
        }
    }
}
