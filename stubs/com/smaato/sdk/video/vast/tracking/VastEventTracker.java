// Stand-in for the Smaato SDK's VAST event tracker (ad service: nothing goes out): an event
// sends each of its trackings once, to `sent`; the filter step is the app's router; its player-state step keeps
// the tracking URLs that it would hit, in `tracked`.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.ArrayList;
import java.util.List;

import valvovia.callbacks9.CallbackRouter;

public class VastEventTracker {
    public final List<Tracking> trackings;
    public final List<String> sent = new ArrayList<>();
    public final List<String> tracked = new ArrayList<>();

    public VastEventTracker(List<Tracking> trackings) {
        this.trackings = trackings;
    }

    public void triggerEventByName(String event) {
        CallbackRouter notSent = new CallbackRouter(this, 0);
        for (Tracking tracking : trackings) {
            if (tracking.event.equals(event) && notSent.test(tracking)) sent.add(tracking.url);
        }
    }

    public static boolean b(VastEventTracker tracker, Tracking tracking) {
        return !tracker.sent.contains(tracking.url);
    }

    public static void c(VastEventTracker tracker, Tracking tracking, PlayerState state) {
        tracker.tracked.add(tracking.url);
    }
}
