/*
 * Wraps a ConcurrentLinkedQueue and refuses new elements once its size reaches the capacity; every
 * read goes straight to the inner queue.
 */
package valvovia.queue;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A thread-safe bounded queue.
 *
 */
public final class BoundedQueue extends AbstractQueue {
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    /**
     * Zero or a negative value makes every offer return false.
     */
    public final int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Iterator iterator() {
        return queue.iterator();
    }

    @Override
    public final synchronized boolean offer(Object element) {
        // Synchronized so two offers can't both pass the size check; with capacity 2 and two
        // elements, it returns false without inserting.
        return queue.size() < capacity && queue.offer(element);
    }

    @Override
    public final Object peek() {
        return queue.peek();
    }

    @Override
    public final Object poll() {
        return queue.poll();
    }

    @Override
    public final int size() {
        return queue.size();
    }
}
