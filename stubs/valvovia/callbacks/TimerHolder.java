// Stand-in for the zxing Android client's power-status receiver (a renamed library internal): it holds the
// inactivity timer that it tells of the battery state.
package valvovia.callbacks;

public class TimerHolder {
    public final Object timer;

    public TimerHolder(Object timer) {
        this.timer = timer;
    }
}
