// Stand-in for Firebase's rollouts state subscriber (firebase-config is not served).
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
}
