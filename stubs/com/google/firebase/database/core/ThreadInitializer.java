// Stand-in for the Firebase Realtime Database's thread initializer (Firebase Database is not served).
package com.google.firebase.database.core;

public interface ThreadInitializer {
    void setDaemon(Thread thread, boolean daemon);

    void setName(Thread thread, String name);

    void setUncaughtExceptionHandler(Thread thread, Thread.UncaughtExceptionHandler handler);
}
