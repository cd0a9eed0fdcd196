package valvovia.logging;

import android.util.Log;

/** Logs a labelled value under a tag. */
public final class LogUtil {
    public static void logValue(int value, String label, String tag) {
        Log.d(tag, label + value);
    }
}
