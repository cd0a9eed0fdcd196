// Stand-in for androidx.core's GNSS measurements transport (a renamed library internal): its callback and the
// executor it delivers on.
package valvovia.location;

import android.location.GnssMeasurementsEvent;

import java.util.concurrent.Executor;

public class GnssMeasurementsWrapper {
    public final GnssMeasurementsEvent.Callback callback;
    public volatile Executor executor;

    public GnssMeasurementsWrapper(GnssMeasurementsEvent.Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
