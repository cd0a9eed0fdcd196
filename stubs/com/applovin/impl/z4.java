// Stand-in for the AppLovin SDK's internal z4 (an ad service): keeps the thread and time of its last event.
package com.applovin.impl;

public class z4 {
    public Thread thread;
    public long time;

    public static void a(z4 target, Thread thread, long time) {
        target.thread = thread;
        target.time = time;
    }
}
