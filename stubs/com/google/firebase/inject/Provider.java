// Stand-in for Firebase's Provider (Firebase is not on Maven Central): gives a value.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
