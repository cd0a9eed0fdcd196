// Stand-in for the myTracker SDK's MyTracker (an analytics service): only its attribution listener type.
package com.my.tracker;

public class MyTracker {
    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }
}
