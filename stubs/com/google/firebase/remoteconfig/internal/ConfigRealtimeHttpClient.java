// Stand-in for Firebase's remote config realtime client (firebase-config is not served).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigRealtimeHttpClient {
    public static Object b(ConfigRealtimeHttpClient client, Task first, Task second, Task task) {
        return task;
    }
}
