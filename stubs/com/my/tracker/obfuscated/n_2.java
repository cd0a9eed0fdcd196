// Stand-in for the myTracker SDK's n_2 (an obfuscated internal of an analytics service): its step hands the
// attribution to the app's listener.
package com.my.tracker.obfuscated;

import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;

public class n_2 {
    public static void b(MyTracker.AttributionListener listener, MyTrackerAttribution attribution) {
        listener.onReceiveAttribution(attribution);
    }
}
