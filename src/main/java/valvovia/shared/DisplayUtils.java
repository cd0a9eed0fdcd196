package valvovia.shared;

import android.graphics.Rect;
import android.util.DisplayMetrics;

import valvovia.core.AdSystem;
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

    /** The screen's bounds, from the AdColony context's display metrics. */
    public static Rect getScreenBounds() {
        DisplayMetrics metrics = AdSystem.context.getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }

    public static Rect getAppBounds() {
        return getScreenBounds();
    }
}
