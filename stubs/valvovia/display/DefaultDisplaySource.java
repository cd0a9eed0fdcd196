// Stand-in for media3's display helper (a library internal renamed into valvovia): it tells a listener of the
// default display, and stops telling it.
package valvovia.display;

import valvovia.callbacks.CallbackRouter;

public interface DefaultDisplaySource {
    void c(CallbackRouter listener);

    void unregister();
}
