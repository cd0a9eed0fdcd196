// Stand-in for media2-session's session-side task (renamed into valvovia): one update that the session sends
// to a connected controller, with the sequence number of the send.
package valvovia.callbacks;

import android.os.RemoteException;

import androidx.media2.session.v2;

public interface RemoteControllerTask {
    void run(v2 controller, int seq) throws RemoteException;
}
