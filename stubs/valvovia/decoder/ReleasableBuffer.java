// Stand-in for ExoPlayer 2's decoder output buffer of a renamed decoder.
package valvovia.decoder;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

public abstract class ReleasableBuffer extends DecoderOutputBuffer {
}
