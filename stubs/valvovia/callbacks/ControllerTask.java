// Stand-in for media2-session's controller-side task (renamed into valvovia): one update that the controller
// applies to itself.
package valvovia.callbacks;

import androidx.media2.session.y0;

public interface ControllerTask {
    void run(y0 controller);
}
