package valvovia.views;

import android.view.View;

/** The view step of the shared view task: the view is brought to the front of its siblings and redrawn. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void handleView(View view) {
        view.bringToFront();
        view.invalidate();
    }
}
