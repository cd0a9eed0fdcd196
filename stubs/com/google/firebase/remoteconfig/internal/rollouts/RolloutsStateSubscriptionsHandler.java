// Stand-in for Firebase's rollouts subscriptions handler (firebase-config is not served): keeps the container it is handed.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class RolloutsStateSubscriptionsHandler {
    public ConfigContainer container;

    public static void a(RolloutsStateSubscriptionsHandler handler, Task task, RolloutsStateSubscriber subscriber, ConfigContainer container) {
        handler.container = container;
    }
}
