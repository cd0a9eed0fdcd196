// Small replacement of androidx.media2's MediaPlayer (media2-player is not served on Maven Central): the
// duration, position and volume that its callers read and set, over Android's own MediaPlayer.
package androidx.media2.player;

public class MediaPlayer {
    private final android.media.MediaPlayer player;
    private float playerVolume = 1.0F;

    public MediaPlayer(android.media.MediaPlayer player) {
        this.player = player;
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void setPlayerVolume(float volume) {
        playerVolume = volume;
        player.setVolume(volume, volume);
    }

    public float getPlayerVolume() {
        return playerVolume;
    }
}
