package valvovia.seekmap;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

/**
 * Seeks like its constant-bitrate parent, but never reports a data end.
 */
public final class UnboundedSeekMap extends ConstantBitrateSeekMap implements DataEndSeekMap {
    public UnboundedSeekMap(long j, long j2, int i, int i2, boolean z) {
        super(j, j2, i, i2, z);
    }

    @Override // valvovia.seekmap.DataEndSeekMap
    public long getDataEndPosition() {
        // Returns -1 for every instance, whatever the constructor received.
        return -1L;
    }
}
