// Stand-in for Firebase Remote Config's parameter handler (firebase-config is not served): its step hands a
// parameter key and its container to a listener.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    public static void a(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
