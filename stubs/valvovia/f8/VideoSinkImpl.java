// Stand-in for media3's compositing video sink (renamed into valvovia): the listener it reports to and the size of
// the frames it receives.
package valvovia.f8;

import androidx.annotation.Nullable;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoSink;

public abstract class VideoSinkImpl implements VideoSink {
    @Nullable public VideoSink.Listener listener;
    public VideoSize videoSize = VideoSize.UNKNOWN;
}
