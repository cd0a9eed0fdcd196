// Stand-in for the Smaato SDK's VAST event tracker (an ad service; nothing is sent): keeps the tracking URLs that
// its step would hit.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.ArrayList;
import java.util.List;

public class VastEventTracker {
    public final List<String> tracked = new ArrayList<>();

    public static void c(VastEventTracker tracker, Tracking tracking, PlayerState state) {
        tracker.tracked.add(tracking.url);
    }
}
