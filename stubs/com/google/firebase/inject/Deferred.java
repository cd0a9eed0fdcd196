// Stand-in for Firebase's Deferred (Firebase is not on Maven Central).
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
