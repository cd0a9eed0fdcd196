package valvovia.shared;

import valvovia.sync.CompletionLatch;

/** Two values that arrive later, each with a latch released when it is set. */
public final class DisplayUtils {
    public final CompletionLatch firstLatch = new CompletionLatch();
    public final CompletionLatch secondLatch = new CompletionLatch();
    private volatile Object first;
    private volatile Object second;

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public void setFirst(Object value) {
        first = value;
        firstLatch.release();
    }

    public void setSecond(Object value) {
        second = value;
        secondLatch.release();
    }
}
