// Stand-in for Firebase's limited-concurrency executor internals (renamed into valvovia): the permits of running
// tasks, and the count of tasks that finished.
package valvovia.fl;

import java.util.concurrent.Semaphore;

public final class SemaphoreTask {
    public final Semaphore semaphore;
    public int finished;

    public SemaphoreTask(int permits) {
        semaphore = new Semaphore(permits);
    }

    public void onTaskFinished() {
        finished++;
    }
}
