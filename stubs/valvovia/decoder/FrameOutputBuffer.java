// Stand-in for media3's frame output buffer (renamed into valvovia).
package valvovia.decoder;

import androidx.media3.decoder.DecoderOutputBuffer;

public abstract class FrameOutputBuffer extends DecoderOutputBuffer {
}
