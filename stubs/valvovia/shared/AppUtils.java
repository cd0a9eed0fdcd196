// Stand-in for the AdColony SDK's utilities (renamed into valvovia): posting to the main thread.
package valvovia.shared;

import android.os.Handler;
import android.os.Looper;

public class AppUtils {
    static final Handler handler = new Handler(Looper.getMainLooper());

    public static final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs the task on the executor; false when the executor refuses it. */
    public static boolean execute(Runnable task, java.util.concurrent.ExecutorService executor) {
        try {
            executor.execute(task);
            return true;
        } catch (java.util.concurrent.RejectedExecutionException e) {
            return false;
        }
    }

    /** Starts the activity of the intent; false when none can take it. */
    public static boolean startIntent(android.content.Intent intent, boolean chooser) {
        android.content.Context context = valvovia.core.AdSystem.context;
        if (context == null) {
            return false;
        }
        try {
            context.startActivity((chooser ? android.content.Intent.createChooser(intent, null) : intent).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    public static void logError(String message) {
        valvovia.logging.AdLog.log(0, 0, message, true);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void schedule(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }
}
