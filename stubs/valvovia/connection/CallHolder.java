// Stand-in for the Firebase Realtime Database's web-socket event handler (firebase-database is not served): the
// connection client that its posted steps reach.
package valvovia.connection;

public final class CallHolder {
    public final Object client;

    public CallHolder(Object client) {
        this.client = client;
    }
}
