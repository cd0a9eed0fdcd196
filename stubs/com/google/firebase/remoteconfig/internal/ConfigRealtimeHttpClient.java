// Stand-in for Firebase Remote Config's realtime client (firebase-config is not served; no server): counts the
// stream starts it was asked for; its task step hands on the task it is given.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigRealtimeHttpClient {
    public int streamStarts;

    public void beginRealtimeHttpStream() {
        streamStarts++;
    }

    public static Object b(ConfigRealtimeHttpClient client, Task first, Task second, Task task) {
        return task;
    }
}
