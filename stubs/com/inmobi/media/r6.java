// Stand-in for the InMobi SDK's internal r6: its step hands the time and the count to the g6 it names.
package com.inmobi.media;

public class r6 {
    public static void b(g6 target, long time, int count) {
        target.arrived.add(time);
        target.arrived.add(count);
    }
}
