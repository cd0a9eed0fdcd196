// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the ads media source, its ads loader and the ad playback state it was handed.
package androidx.media2.exoplayer.external.source.ads;

import java.io.IOException;

public final class AdsMediaSource {
    public interface AdsLoader {
        void start(b_2 componentListener);

        void handlePrepareError(int adGroupIndex, int adIndexInAdGroup, IOException exception);
    }

    public final AdsLoader adsLoader;
    public AdPlaybackState adPlaybackState;

    public AdsMediaSource(AdsLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public void _lambda$prepareSourceInternal$0$AdsMediaSource(b_2 componentListener) {
        adsLoader.start(componentListener);
    }

    public void onAdPlaybackState(AdPlaybackState state) {
        adPlaybackState = state;
    }
}
