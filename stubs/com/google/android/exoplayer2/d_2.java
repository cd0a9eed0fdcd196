// Stand-in for ExoPlayer 2's player d_2 (ExoPlayerImpl under its obfuscated names; not in the served jar): the
// pending operation count (G), discontinuity reason and flag (H, I), play-when-ready change reason (J), playback
// info (u0), masked window and position (v0, w0), source holders (n) and scratch period (m); x takes the new info.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

import valvovia.playback.PlaybackState;

public class d_2 {
    public int G;
    public int H;
    public boolean I;
    public int J;
    public PlaybackState u0;
    public int v0;
    public long w0;
    public final List<Object> n = new ArrayList<>();
    public final Timeline.Period m = new Timeline.Period();
    public final List<Object> updates = new ArrayList<>();

    public void x(PlaybackState info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        u0 = info;
        updates.add(new Object[] {info, positionDiscontinuity, discontinuityReason, discontinuityWindowStartPositionUs});
    }
}
