// Stand-in for Firebase's messaging stored token (renamed into valvovia).
package valvovia.messaging;

public class StoredToken {
}
