// Stand-in for Firebase Crashlytics' settings provider (Firebase is not served).
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
