// Stand-in for ExoPlayer 2's playback info under its obfuscated field names (a renamed library internal): the
// timeline (a), the playing period (b), the discontinuity's start (d) and the position (r).
package valvovia.playback;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public class PlaybackState {
    public final Timeline a;
    public final MediaSource.MediaPeriodId b;
    public final long d;
    public final long r;

    public PlaybackState(Timeline a, MediaSource.MediaPeriodId b, long d, long r) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.r = r;
    }
}
