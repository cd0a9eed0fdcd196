// Stand-in for the Firebase Realtime Database's tracked query record (Firebase Database is not
// served): a cached query's id, when it was last used, and whether it is complete and active.
package com.google.firebase.database.core.persistence;

public final class TrackedQuery {
    public final long id;
    public final long lastUse;
    public boolean complete;
    public boolean active;

    public TrackedQuery(long id, long lastUse) {
        this.id = id;
        this.lastUse = lastUse;
    }
}
