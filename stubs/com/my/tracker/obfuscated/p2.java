// Stand-in for the myTracker SDK's p2 (an obfuscated internal of an analytics service): its factory step makes
// a new, empty p2.
package com.my.tracker.obfuscated;

public class p2 {
    public static Object e() {
        return new p2();
    }
}
