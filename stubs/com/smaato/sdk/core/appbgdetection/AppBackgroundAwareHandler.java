// Stand-in for the Smaato SDK's background-aware handler (an ad service): its step runs the task it is handed.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public static void b(AppBackgroundAwareHandler handler, Runnable task) {
        task.run();
    }
}
