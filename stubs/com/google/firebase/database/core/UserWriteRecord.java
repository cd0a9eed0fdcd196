// Stand-in for the Firebase Realtime Database's user write record (Firebase Database is not served).
package com.google.firebase.database.core;

public final class UserWriteRecord {
    private final boolean visible;

    public UserWriteRecord(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
