/*
 * Constant-bitrate seek map that passes every constructor argument to its superclass and adds only
 * a data end position.
 */
package valvovia.seekmap;

import com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap;

public final class UnboundedSeekMap extends ConstantBitrateSeekMap implements DataEndSeekMap {
    public UnboundedSeekMap(long inputLength, long firstFrameBytePosition, int bitrate, int frameSize, boolean allowSeeksIfLengthUnknown) {
        super(inputLength, firstFrameBytePosition, bitrate, frameSize, allowSeeksIfLengthUnknown);
    }

    @Override // valvovia.seekmap.DataEndSeekMap
    public long getDataEndPosition() {
        // Returns -1 for every instance, whatever inputLength was given.
        return -1L;
    }
}
