// Stand-in for Firebase Remote Config's realtime client (firebase-config is not served; no server): counts the
// stream starts it was asked for.
package com.google.firebase.remoteconfig.internal;

public class ConfigRealtimeHttpClient {
    public int streamStarts;

    public void beginRealtimeHttpStream() {
        streamStarts++;
    }
}
