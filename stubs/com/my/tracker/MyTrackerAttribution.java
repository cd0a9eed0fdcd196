// Stand-in for the myTracker SDK's MyTrackerAttribution (an analytics service): an attribution with its deep link.
package com.my.tracker;

public class MyTrackerAttribution {
    public final String deeplink;

    public MyTrackerAttribution(String deeplink) {
        this.deeplink = deeplink;
    }
}
