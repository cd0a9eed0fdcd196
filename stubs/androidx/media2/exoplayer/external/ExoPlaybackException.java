// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): a playback error.
package androidx.media2.exoplayer.external;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
