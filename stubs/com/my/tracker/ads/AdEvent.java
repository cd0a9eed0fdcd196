// Stand-in for the myTracker SDK's AdEvent (an analytics service): an ad event.
package com.my.tracker.ads;

public class AdEvent {
}
