// Stand-in for the Firebase Realtime Database's log wrapper (firebase-database is not served), over Android's log.
package com.google.firebase.database.logging;

import android.util.Log;

public class LogWrapper {
    private final String component;

    public LogWrapper(String component) {
        this.component = component;
    }

    public void debug(String message, Object... args) {
        debug(message, null, args);
    }

    public void debug(String message, Throwable e, Object... args) {
        Log.d(component, String.format(message, args), e);
    }
}
