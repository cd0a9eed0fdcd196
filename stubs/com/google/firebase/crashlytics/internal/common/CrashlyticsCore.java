// Stand-in for Firebase Crashlytics' core (Firebase is not served; nothing is reported): its background start-up
// keeps the settings provider it was handed.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public class CrashlyticsCore {
    public SettingsProvider settings;

    public void doBackgroundInitialization(SettingsProvider settingsProvider) {
        settings = settingsProvider;
    }
}
