// Stand-in for a Play services tasks internal renamed into valvovia: a task that completes once a count of steps has
// run, or fails.
package valvovia.ng;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CountdownGuard {
    public final Object lock = new Object();
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    public long remaining;
    public boolean finished;

    public CountdownGuard(long remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        finished = true;
        source.setResult(null);
    }

    public void fail(Exception error) {
        finished = true;
        source.setException(error);
    }
}
