// Stand-in for the Firebase Realtime Database's tracked query record (Firebase Database is not
// served): a cached query's id and when it was last used.
package com.google.firebase.database.core.persistence;

public final class TrackedQuery {
    public final long id;
    public final long lastUse;

    public TrackedQuery(long id, long lastUse) {
        this.id = id;
        this.lastUse = lastUse;
    }
}
