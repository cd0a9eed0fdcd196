// Stand-in for the VAST ad SDK's (nsk) tracking event sender (ad service): nothing is sent; it keeps each event it is
// handed in `sent`.
package nsk.ads.sdk.library.configurator.trackerevents;

import nsk.ads.sdk.library.configurator.data.MonitoringParams;
import nsk.ads.sdk.library.configurator.enums.TrackerEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventSender {
    public final List<Object> sent = new ArrayList<>();

    public static void sendTrackerEvent(EventSender sender, String url, TrackerEnum event, MonitoringParams params) {
        sender.sent.add(Arrays.asList(url, event, params));
    }
}
