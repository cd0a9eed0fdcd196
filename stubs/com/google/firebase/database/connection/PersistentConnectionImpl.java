// Stand-in for the Firebase Realtime Database's connection (firebase-database is not served; no server): its
// inactivity timer and idle check; an idle connection is interrupted with a reason.
package com.google.firebase.database.connection;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public class PersistentConnectionImpl {
    public ScheduledFuture<?> inactivityTimer;
    public long lastWriteTime;
    public long idleTimeoutMillis = 60000;
    public int idleChecks;
    public final Set<String> interruptReasons = new HashSet<>();

    public boolean idleHasTimedOut() {
        return System.currentTimeMillis() - lastWriteTime > idleTimeoutMillis;
    }

    public void interrupt(String reason) {
        interruptReasons.add(reason);
    }

    public void doIdleCheck() {
        idleChecks++;
    }
}
