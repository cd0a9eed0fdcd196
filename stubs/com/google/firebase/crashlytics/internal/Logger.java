// Stand-in for Firebase Crashlytics' logger (Firebase is not served), over Android's log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger DEFAULT = new Logger();

    public static Logger getLogger() {
        return DEFAULT;
    }

    public void d(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
