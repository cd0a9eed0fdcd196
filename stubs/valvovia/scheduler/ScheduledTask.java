// Stand-in for RxJava's executor scheduler delayed task (a renamed library internal): runs its step, and holds the
// disposable of its current scheduling.
package valvovia.scheduler;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class ScheduledTask implements Runnable {
    public final SequentialDisposable resource = new SequentialDisposable();
    public final Runnable step;

    public ScheduledTask(Runnable step) {
        this.step = step;
    }

    @Override
    public void run() {
        step.run();
    }
}
