// Stand-in for the Firebase Realtime Database's web-socket error (firebase-database is not served).
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
    public WebSocketException(String message, Throwable cause) {
        super(message, cause);
    }
}
