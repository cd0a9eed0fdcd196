// Stand-in for RecyclerView's ThreadUtil message queue (a library internal renamed into valvovia): tile messages
// in the order they are sent.
package valvovia.common;

import java.util.ArrayDeque;

public final class TileMessageQueue {
    private final ArrayDeque<Message> messages = new ArrayDeque<>();

    public synchronized void send(Message message) {
        messages.addLast(message);
    }

    public synchronized Message next() {
        return messages.pollFirst();
    }

    public synchronized void removeMessages(int what) {
        messages.removeIf(message -> message.what == what);
    }

    /** One message: what it asks, its arguments and its tile. */
    public static final class Message {
        public int what;
        public int arg1;
        public int arg2;
        public int arg3;
        public int arg4;
        public int arg5;
        public Object data;
    }
}
