// Stand-in for ExoPlayer 2's VP9 extension decoder (not served): takes its output buffers back.
package com.google.android.exoplayer2.ext.vp9;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

import java.util.ArrayList;
import java.util.List;

public class VpxDecoder {
    public final List<VideoDecoderOutputBuffer> released = new ArrayList<>();

    public void releaseOutputBuffer(VideoDecoderOutputBuffer buffer) {
        buffer.clear();
        released.add(buffer);
    }
}
