// Stand-in for the Firebase Realtime Database's utilities (Firebase Database is not served): the
// comparison of two longs.
package com.google.firebase.database.core.utilities;

public final class Utilities {
    private Utilities() {
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }
}
