package valvovia.viewcompat;

import android.view.accessibility.AccessibilityEvent;

/** The scroll deltas of an accessibility event (API 28 on), outlined from their caller. */
public final class ScrollEventHelper {
    private ScrollEventHelper() {
    }

    public static void setScrollDelta(AccessibilityEvent event, int deltaX, int deltaY) {
        event.setScrollDeltaX(deltaX);
        event.setScrollDeltaY(deltaY);
    }
}
