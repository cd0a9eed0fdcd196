// Stand-in for the Firebase Realtime Database's web-socket connection (firebase-database is not served; no socket
// is opened): it gathers a message's frames, counts down the frames it waits for, and hands whole messages on.
package valvovia.websocket;

import com.google.firebase.database.connection.util.StringListReader;
import com.google.firebase.database.logging.LogWrapper;

import java.util.ArrayList;
import java.util.List;

public class WebSocketClient {
    public final LogWrapper logger = new LogWrapper("WebSocket");
    public final List<String> messages = new ArrayList<>();
    public boolean closed;
    public StringListReader frameReader;
    public int timeoutResets;
    private int expectedFrames;

    public void resetTimeout() {
        timeoutResets++;
    }

    public void handleFrameCount(int count) {
        expectedFrames = count;
        frameReader = new StringListReader();
    }

    public void appendFrame(String frame) {
        frameReader.addString(frame);
        if (--expectedFrames == 0) {
            messages.add(frameReader.toString());
            frameReader = null;
        }
    }

    public static void handleClose(WebSocketClient client) {
        client.closed = true;
        client.frameReader = null;
    }
}
