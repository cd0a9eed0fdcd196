// Stand-in for a library's interval timer (renamed into valvovia): the delay it was made with.
package valvovia.timing;

public class IntervalTimer {
    private final long delay;

    public IntervalTimer(long delay) {
        this.delay = delay;
    }

    public long getDelay() {
        return delay;
    }
}
