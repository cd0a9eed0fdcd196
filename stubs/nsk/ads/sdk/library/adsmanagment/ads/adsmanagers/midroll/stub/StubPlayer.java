// Stand-in for the VAST ad SDK's (nsk) stub video player (ad service): its media player reports
// buffering through the SDK's listener, and the last percent is kept.
package nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.stub;

import android.media.MediaPlayer;

import valvovia.ads.BufferingUpdateListener;

public final class StubPlayer {
    public static int lastBufferingPercent = -1;
    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public StubPlayer() {
        mediaPlayer.setOnBufferingUpdateListener(new BufferingUpdateListener());
    }

    public static void onStubBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        lastBufferingPercent = percent;
    }
}
