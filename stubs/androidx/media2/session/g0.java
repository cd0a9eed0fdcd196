// Stand-in for media2-session's obfuscated g0: tells a controller callback of an item's new buffering state.
package androidx.media2.session;

import androidx.media2.common.MediaItem;

public final class g0 implements MediaController.ControllerCallbackRunnable {

    private final y0 controller;
    private final MediaItem item;
    private final int state;

    public g0(y0 controller, MediaItem item, int state) {
        this.controller = controller;
        this.item = item;
        this.state = state;
    }

    @Override
    public void run(MediaController.ControllerCallback callback) {
        callback.onBufferingStateChanged(controller.b, item, state);
    }
}
