// Stand-in for media2-widget's player wrapper (renamed into valvovia): the player that draws the video on a
// surface, handed on to a media2 SessionPlayer.
package valvovia.media;

import android.view.Surface;

import androidx.media2.common.SessionPlayer;
import androidx.media2.common.VideoSize;

import com.google.common.util.concurrent.ListenableFuture;

public class VideoRenderer {

    private final SessionPlayer player;

    public VideoRenderer(SessionPlayer player) {
        this.player = player;
    }

    public ListenableFuture<SessionPlayer.PlayerResult> setSurface(Surface surface) {
        return player.setSurface(surface);
    }

    public VideoSize getVideoSize() {
        return player.getVideoSize();
    }
}
