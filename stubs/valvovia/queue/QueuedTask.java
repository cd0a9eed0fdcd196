// Stand-in for a library's queued work item (a renamed library internal): the step it runs.
package valvovia.queue;

public class QueuedTask {
    public final Runnable step;

    public QueuedTask(Runnable step) {
        this.step = step;
    }
}
