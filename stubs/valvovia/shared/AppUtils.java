// Stand-in for the AdColony SDK's utilities (renamed into valvovia): main-thread posting, an executor, intents.
package valvovia.shared;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import valvovia.core.AdSystem;
import valvovia.logging.AdLog;

public class AppUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMs) {
        handler.postDelayed(runnable, delayMs);
    }

    public static boolean execute(Runnable runnable, ExecutorService service) {
        try {
            service.execute(runnable);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }

    public static boolean startIntent(Intent intent, boolean newTask) {
        if (AdSystem.context == null) {
            return false;
        }
        try {
            AdSystem.context.startActivity(intent.addFlags(newTask ? Intent.FLAG_ACTIVITY_NEW_TASK : 0));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void logError(String message) {
        AdLog.log(0, 1, message, true);
    }
}
