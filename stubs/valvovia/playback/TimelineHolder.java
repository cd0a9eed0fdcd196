// Stand-in for ExoPlayer 2's media source holder snapshot (a renamed library internal): its timeline.
package valvovia.playback;

import com.google.android.exoplayer2.Timeline;

public class TimelineHolder {
    public Timeline timeline = Timeline.EMPTY;
}
