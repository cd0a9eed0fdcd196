// Stand-in for Guava's SequentialExecutor (package-private in the served jar): its queue, worker state
// (1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING), run count and log, which its worker reads and sets.
package valvovia.executor;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public final class SerialQueue {
    public static final Logger log = Logger.getLogger(SerialQueue.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int workerState = 1;
    public long workerRunCount;
}
