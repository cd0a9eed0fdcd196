// Stand-in for media2's bundled ExoPlayer HLS sample stream wrapper (media2-exoplayer is not served): its callback.
package androidx.media2.exoplayer.external.source.hls;

public final class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }
}
