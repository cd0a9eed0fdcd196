// Stand-in for ExoPlayer 2's SlidingWeightedAverageBandwidthStatistic (its eviction check is an
// obfuscated static, b): the media3 replacement's averaging under ExoPlayer 2's interfaces.
package com.google.android.exoplayer2.upstream.experimental;

import java.util.Deque;

import valvovia.media.PositionAndSampleSupplier;

public class SlidingWeightedAverageBandwidthStatistic implements BandwidthStatistic {

    public interface SampleEvictionFunction {
        boolean shouldEvictSample(Deque deque);
    }

    public SlidingWeightedAverageBandwidthStatistic() {
        this(getMaxCountEvictionFunction(10));
    }

    public SlidingWeightedAverageBandwidthStatistic(SampleEvictionFunction evictionFunction) {
        // The function gets a deque of media3 Sample objects, unlike ExoPlayer 2, which passes its
        // own Sample type, so casting elements to that type fails here.
        delegate = new androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic(
                evictionFunction::shouldEvictSample);
    }

    private final androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic delegate;

    public static SampleEvictionFunction getMaxCountEvictionFunction(long maxSamplesCount) {
        return new PositionAndSampleSupplier(maxSamplesCount, 3);
    }

    public static boolean b(long maxSamplesCount, Deque deque) {
        return deque.size() >= maxSamplesCount;
    }

    @Override
    public void addSample(long bytes, long durationUs) {
        delegate.addSample(bytes, durationUs);
    }

    @Override
    public long getBandwidthEstimate() {
        return delegate.getBandwidthEstimate();
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
