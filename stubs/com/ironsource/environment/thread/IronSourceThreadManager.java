// Stand-in for the IronSource SDK's IronSourceThreadManager (an ad service): its posted wake-up step (the obfuscated
// static c) counts down the latch that a waiting thread holds.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {
    public static void c(CountDownLatch latch) {
        latch.countDown();
    }
}
