// Stand-in for the AdColony SDK's timeout timer (renamed into valvovia): time left until its deadline.
package valvovia.timing;

import android.os.SystemClock;

public class TimeoutTimer {
    public final long timeout;
    final long deadline;

    public TimeoutTimer(long timeout) {
        this.timeout = timeout;
        this.deadline = SystemClock.elapsedRealtime() + timeout;
    }

    public long remaining() {
        return Math.max(0L, deadline - SystemClock.elapsedRealtime());
    }
}
