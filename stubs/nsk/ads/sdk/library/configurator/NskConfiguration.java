// Stand-in for the VAST ad SDK's (nsk) event sender (ad service): it keeps the sent events instead
// of sending them.
package nsk.ads.sdk.library.configurator;

import java.util.ArrayList;
import java.util.List;

import nsk.ads.sdk.library.configurator.data.MonitoringParams;
import nsk.ads.sdk.library.configurator.enums.TrackerEnum;

public final class NskConfiguration {
    public static final List<TrackerEnum> sentEvents = new ArrayList<>();
    public static final List<MonitoringParams> sentParams = new ArrayList<>();

    public static void sendEvent(TrackerEnum event, MonitoringParams params) {
        sentEvents.add(event);
        sentParams.add(params);
    }

    public static void sendAdvertisingEvent(TrackerEnum event, MonitoringParams params, Object extra) {
        sendEvent(event, params);
    }
}
