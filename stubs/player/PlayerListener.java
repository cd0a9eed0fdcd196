// Stand-in for an ad SDK's player listener (renamed package `player`): what a player's media player reports.
package player;

import android.media.MediaPlayer;

public interface PlayerListener {
    void onPlaybackPrepared(MediaPlayer mediaPlayer);

    void onPlaybackCompleted(MediaPlayer mediaPlayer);

    boolean onPlaybackError(MediaPlayer mediaPlayer, int what, int extra);
}
