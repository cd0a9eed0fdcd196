// Stand-in for media2's bundled ExoPlayer Player (media2-exoplayer is not served): its event listener.
package androidx.media2.exoplayer.external;

public interface Player {
    interface EventListener {
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }
    }
}
