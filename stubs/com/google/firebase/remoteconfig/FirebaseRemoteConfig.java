// Stand-in for Firebase's remote config (firebase-config is not served): the steps of its activation.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static Task h(FirebaseRemoteConfig config, Task fetched, Task active, Task task) {
        return Tasks.forResult(fetched.isSuccessful());
    }

    public static Object d(Task fetched, Task task) {
        return task.isSuccessful();
    }
}
