// Stand-in for the Firebase Realtime Database's web-socket writer (a library internal renamed into valvovia): the
// frames to write, the channel they go to and the socket that hears of errors.
package valvovia.socket;

import com.google.firebase.database.tubesock.WebSocket;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class WebSocketWriter {
    public final BlockingQueue<ByteBuffer> queue = new LinkedBlockingQueue<>();
    public final WritableByteChannel channel;
    public final WebSocket webSocket;
    public volatile boolean stopped;

    public WebSocketWriter(WebSocket webSocket, WritableByteChannel channel) {
        this.webSocket = webSocket;
        this.channel = channel;
    }
}
