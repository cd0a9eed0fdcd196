// Stand-in for RecyclerView's ThreadUtil main-thread proxy (a library internal renamed into valvovia): its queue
// and the callback the messages go to.
package valvovia.tiles;

import valvovia.common.TileMessageQueue;

public final class MainThreadDispatcher {
    public final Object queue = new TileMessageQueue();
    public final Object callback;

    public MainThreadDispatcher(Object callback) {
        this.callback = callback;
    }
}
