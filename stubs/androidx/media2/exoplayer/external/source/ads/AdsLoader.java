// Stand-in for media2's bundled ExoPlayer AdsLoader (media2-exoplayer is not served).
package androidx.media2.exoplayer.external.source.ads;

public interface AdsLoader {
    void stop();
}
