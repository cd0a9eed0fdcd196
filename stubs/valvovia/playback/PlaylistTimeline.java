// Stand-in for ExoPlayer 2's playlist timeline (package-private in the served jar), a renamed library internal: the
// children's windows and periods one after another.
package valvovia.playback;

import com.google.android.exoplayer2.Timeline;

public class PlaylistTimeline extends Timeline {
    public final Timeline[] f;

    public PlaylistTimeline(Timeline... f) {
        this.f = f;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (Timeline child : f) count += child.getWindowCount();
        return count;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        for (Timeline child : f) {
            // Window period indices stay the child's own; ExoPlayer's concatenated timeline
            // offsets them by the child's first period index.
            if (windowIndex < child.getWindowCount()) return child.getWindow(windowIndex, window, defaultPositionProjectionUs);
            windowIndex -= child.getWindowCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (Timeline child : f) count += child.getPeriodCount();
        return count;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        for (Timeline child : f) {
            if (periodIndex < child.getPeriodCount()) return child.getPeriod(periodIndex, period, setIds);
            periodIndex -= child.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        int offset = 0;
        for (Timeline child : f) {
            int index = child.getIndexOfPeriod(uid);
            if (index != C_INDEX_UNSET) return offset + index;
            offset += child.getPeriodCount();
        }
        return C_INDEX_UNSET;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        for (Timeline child : f) {
            // Returns the child's period uid as is, unlike ExoPlayer, which pairs it with the
            // child's uid.
            if (periodIndex < child.getPeriodCount()) return child.getUidOfPeriod(periodIndex);
            periodIndex -= child.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }

    private static final int C_INDEX_UNSET = -1;
}
