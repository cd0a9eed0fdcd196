// Stand-in for the AdColony SDK's utilities (renamed into valvovia): posting to the main thread.
package valvovia.shared;

import android.os.Handler;
import android.os.Looper;

public class AppUtils {
    static final Handler handler = new Handler(Looper.getMainLooper());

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
