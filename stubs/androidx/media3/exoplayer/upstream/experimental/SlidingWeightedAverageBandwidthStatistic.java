// Stand-in for media3's SlidingWeightedAverageBandwidthStatistic: the app calls its max-count eviction
// check as an obfuscated static (b). A small working replacement: a weighted average of the recent
// samples' bitrates, the oldest evicted while the eviction function asks for it.
package androidx.media3.exoplayer.upstream.experimental;

import java.util.ArrayDeque;
import java.util.Deque;

import valvovia.media.PositionAndSampleSupplier;

public class SlidingWeightedAverageBandwidthStatistic implements BandwidthStatistic {

    public interface SampleEvictionFunction {
        boolean shouldEvictSample(Deque deque);
    }

    /** One sample: its bitrate and weight. */
    public static final class Sample {
        public final long bitrate;
        public final double weight;

        Sample(long bitrate, double weight) {
            this.bitrate = bitrate;
            this.weight = weight;
        }
    }

    private final ArrayDeque<Sample> samples = new ArrayDeque<>();
    private final SampleEvictionFunction evictionFunction;
    private double bitrateWeightSum;
    private double weightSum;

    public SlidingWeightedAverageBandwidthStatistic() {
        this(getMaxCountEvictionFunction(10));
    }

    public SlidingWeightedAverageBandwidthStatistic(SampleEvictionFunction evictionFunction) {
        this.evictionFunction = evictionFunction;
    }

    public static SampleEvictionFunction getMaxCountEvictionFunction(long maxSamplesCount) {
        return new PositionAndSampleSupplier(maxSamplesCount, 1);
    }

    /** Whether the oldest sample goes: the deque holds the maximum count already. */
    public static boolean b(long maxSamplesCount, Deque deque) {
        return deque.size() >= maxSamplesCount;
    }

    @Override
    public void addSample(long bytes, long durationUs) {
        while (!samples.isEmpty() && evictionFunction.shouldEvictSample(samples)) {
            Sample oldest = samples.remove();
            bitrateWeightSum -= oldest.bitrate * oldest.weight;
            weightSum -= oldest.weight;
        }
        Sample sample = new Sample(bytes * 8_000_000 / durationUs, Math.sqrt(bytes));
        samples.add(sample);
        bitrateWeightSum += sample.bitrate * sample.weight;
        weightSum += sample.weight;
    }

    @Override
    public long getBandwidthEstimate() {
        return samples.isEmpty() ? Long.MIN_VALUE : Math.round(bitrateWeightSum / weightSum);
    }

    @Override
    public void reset() {
        samples.clear();
        bitrateWeightSum = 0;
        weightSum = 0;
    }
}
