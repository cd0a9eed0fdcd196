// Stand-in for the Firebase Realtime Database's web socket (its server can't be had): it connects nowhere and
// keeps the last error its reader or writer reports.
package com.google.firebase.database.tubesock;

public class WebSocket {
    public volatile WebSocketException lastError;

    public void runReader() {
    }

    public void handleReceiverError(WebSocketException error) {
        lastError = error;
    }
}
