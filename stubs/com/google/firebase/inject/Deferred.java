// Stand-in for Firebase's Deferred (Firebase is not on Maven Central): a value whose provider arrives later, and
// the handler told when it does.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
