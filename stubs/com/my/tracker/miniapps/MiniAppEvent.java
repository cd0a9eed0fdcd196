// Stand-in for the myTracker SDK's MiniAppEvent (an analytics service): an event of a mini app.
package com.my.tracker.miniapps;

public class MiniAppEvent {
}
