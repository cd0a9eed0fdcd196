// Stand-in for Firebase's EventHandler (Firebase is not on Maven Central): handles an event.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
