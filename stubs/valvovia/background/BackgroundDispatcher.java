// Stand-in for RecyclerView's ThreadUtil background proxy (a library internal renamed into valvovia): its queue,
// the callback the messages go to and whether it runs.
package valvovia.background;

import java.util.concurrent.atomic.AtomicBoolean;

import valvovia.common.TileMessageQueue;

public final class BackgroundDispatcher {
    public final Object queue = new TileMessageQueue();
    public final Object running = new AtomicBoolean(false);
    public final Object callback;

    public BackgroundDispatcher(Object callback) {
        this.callback = callback;
    }
}
