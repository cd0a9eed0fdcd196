// Stand-in for Firebase Crashlytics' crash controller (Firebase is not served): holds the analytics
// event logger k that crash events go to.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class c_2 {
    public final AnalyticsEventLogger k;

    public c_2(AnalyticsEventLogger k) {
        this.k = k;
    }
}
