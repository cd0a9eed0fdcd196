// Stand-in for a library's cancel step holder (a renamed library internal): the future it cancels.
package valvovia.scheduling;

import java.util.concurrent.Future;

public class CancelableHolder {
    public final Cancelable cancelable;

    public CancelableHolder(Future future) {
        this.cancelable = () -> future.cancel(false);
    }

    public interface Cancelable {
        void cancel();
    }
}
