// Stand-in for media3's frame decoder (renamed into valvovia): takes its output buffers back.
package valvovia.decoder;

import java.util.ArrayList;
import java.util.List;

public class FrameDecoder {
    public final List<FrameOutputBuffer> released = new ArrayList<>();

    public void releaseOutputBuffer(FrameOutputBuffer buffer) {
        buffer.clear();
        released.add(buffer);
    }
}
