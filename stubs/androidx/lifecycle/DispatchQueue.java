// Stand-in for lifecycle-runtime-ktx's DispatchQueue: its enqueue step (the obfuscated static a) queues the runnable
// and runs the queue in order.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class DispatchQueue {
    private final Queue<Runnable> queue = new ArrayDeque<>();

    public static void a(DispatchQueue dispatchQueue, Runnable runnable) {
        dispatchQueue.queue.add(runnable);
        Runnable next;
        while ((next = dispatchQueue.queue.poll()) != null) {
            next.run();
        }
    }
}
