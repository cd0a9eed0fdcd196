/*
 * Forwards each MediaPlayer buffering-progress callback, with its player and percent, unchanged to
 * a static StubPlayer handler and keeps no state.
 */
package valvovia.ads;

import android.media.MediaPlayer;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.stub.StubPlayer;

public final class BufferingUpdateListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override // android.media.MediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        StubPlayer.onStubBufferingUpdate(mediaPlayer, percent);
    }
}
