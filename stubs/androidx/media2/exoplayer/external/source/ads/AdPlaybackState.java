// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the ad groups' playback state.
package androidx.media2.exoplayer.external.source.ads;

public final class AdPlaybackState {
    public final long[] adGroupTimesUs;

    public AdPlaybackState(long... adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }
}
