package valvovia.sync;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A one-shot latch: done once released; await waits for that at most the given time. */
public final class CompletionLatch {
    private final CountDownLatch latch = new CountDownLatch(1);
    public volatile boolean done;

    public void release() {
        done = true;
        latch.countDown();
    }

    /** Returns whether the latch was released in time; an interrupt ends the wait early. */
    public boolean await(long timeoutMs) {
        try {
            return latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return done;
        }
    }
}
