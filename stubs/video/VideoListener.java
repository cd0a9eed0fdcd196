// Stand-in for an ad SDK's video listener (renamed package `video`): what a video's media player reports.
package video;

import android.media.MediaPlayer;

public interface VideoListener {
    void onPlaybackPrepared(MediaPlayer mediaPlayer);

    void onPlaybackCompleted(MediaPlayer mediaPlayer);

    boolean onPlaybackError(MediaPlayer mediaPlayer, int what, int extra);
}
