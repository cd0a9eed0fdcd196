// Stand-in for the myTracker SDK's w2 (an obfuscated internal of an analytics service: nothing is sent): its posted
// step runs the task it is handed.
package com.my.tracker.obfuscated;

public class w2 {
    public static void a(w2 target, Runnable task) {
        task.run();
    }
}
