/*
 * Runs one of three deferred tasks picked by kind. Kinds 0 and 1 wait up to timeoutMs on a
 * DisplayUtils latch and then return its first or second value. Any other kind logs an event with
 * fatal set to 1 through a Crashlytics controller and returns null. The timeoutMs field doubles as
 * that event's timestamp.
 */
package valvovia.shared;

import android.os.Bundle;

import java.util.concurrent.Callable;

import valvovia.sync.CompletionLatch;

public final class TimedTaskCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final long timeoutMs;

    public TimedTaskCallable(Object owner, long timeoutMs, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                DisplayUtils displayUtils = (DisplayUtils) owner;
                CompletionLatch latch = displayUtils.firstLatch;
                // A latch that is already done, or a timeout of 0 or less, skips the wait. The
                // getter runs either way, so timeoutMs 0 returns getFirst() at once, possibly
                // before the latch completes.
                if (!latch.done && this.timeoutMs > 0) {
                    latch.await(this.timeoutMs);
                }
                return displayUtils.getFirst();
            }
            case 1: {
                DisplayUtils displayUtils = (DisplayUtils) owner;
                CompletionLatch latch = displayUtils.secondLatch;
                if (!latch.done && this.timeoutMs > 0) {
                    latch.await(this.timeoutMs);
                }
                return displayUtils.getSecond();
            }
            default: {
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", this.timeoutMs);
                com.google.firebase.crashlytics.internal.common.c_2 controller = (com.google.firebase.crashlytics.internal.common.c_2) owner;
                controller.k.logEvent("_ae", bundle);
                return null;
            }
        }
    }
}
