// Stand-in for the Firebase Realtime Database's entry point (firebase-database is not served): its repo.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {
    public final Repo repo = new Repo();
}
