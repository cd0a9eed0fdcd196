package valvovia.s7;

import android.widget.ProgressBar;

/** Calls that exist from API 24 on, kept apart from their callers. */
public final class ApiCompat {
    public static void setProgressAnimated(int progress, ProgressBar progressBar) {
        progressBar.setProgress(progress, true);
    }
}
