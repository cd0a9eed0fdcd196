// Stand-in for Firebase's remote config fetch handler (firebase-config is not served).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static Task b(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(response);
    }

    public static class FetchResponse {
    }
}
