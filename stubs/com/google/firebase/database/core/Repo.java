// Stand-in for the Firebase Realtime Database's repo (firebase-database is not served; its server can't be had):
// the writes not yet sent, dropped by a purge.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

public class Repo {
    public final List<Object> outstandingWrites = new ArrayList<>();

    public void purgeOutstandingWrites() {
        outstandingWrites.clear();
    }
}
