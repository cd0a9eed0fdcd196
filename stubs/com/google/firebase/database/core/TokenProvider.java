// Stand-in for the Firebase Realtime Database's token provider (firebase-database is not served).
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
