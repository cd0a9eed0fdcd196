// Stand-in for a library's queue worker (a renamed library internal): a blocking queue of tasks, processed in turn
// until it is stopped.
package valvovia.queue;

import java.util.concurrent.LinkedBlockingQueue;

public class QueueWorker {
    public final LinkedBlockingQueue<QueuedTask> queue = new LinkedBlockingQueue<>();
    public volatile boolean stopped;

    public void process(QueuedTask task) throws InterruptedException {
        task.step.run();
    }
}
