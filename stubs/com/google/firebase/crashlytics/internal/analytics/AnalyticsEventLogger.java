// Stand-in for Firebase Crashlytics' analytics event logger (Firebase is not served): takes named events.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
