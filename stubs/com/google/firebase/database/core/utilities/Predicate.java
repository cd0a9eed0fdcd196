// Stand-in for the Firebase Realtime Database's predicate (Firebase Database is not served).
package com.google.firebase.database.core.utilities;

public interface Predicate<T> {
    boolean evaluate(T object);
}
