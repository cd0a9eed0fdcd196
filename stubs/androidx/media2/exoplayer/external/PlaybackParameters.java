// Stand-in for media2's bundled ExoPlayer PlaybackParameters (media2-exoplayer is not served): speed and pitch.
package androidx.media2.exoplayer.external;

public final class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
