// Stand-in for Firebase Crashlytics' background worker (Firebase is not served): the mark of its executor thread.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsBackgroundWorker {
    public final ThreadLocal<Boolean> isExecutorThread = new ThreadLocal<>();
}
