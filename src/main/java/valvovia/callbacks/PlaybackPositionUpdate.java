/*
 * Carries one playback sample of event time, position and speed to either side. As a
 * ControllerTask it stores the three values in the callback under the callback.d monitor, then
 * notifies with an f0 built from the speed. As a RemoteControllerTask it sends them with the
 * sequence number through stub.i.
 */
package valvovia.callbacks;

import android.os.RemoteException;

import androidx.media2.session.f0;
import androidx.media2.session.v2;
import androidx.media2.session.y0;

public final class PlaybackPositionUpdate implements ControllerTask, RemoteControllerTask {
    public final float mSpeed;
    public final long mPbPosMs;
    public final long mEventTimeMs;

    public PlaybackPositionUpdate(long eventTimeMs, long pbPosMs, float speed) {
        mEventTimeMs = eventTimeMs;
        mPbPosMs = pbPosMs;
        mSpeed = speed;
    }

    @Override
    public void run(y0 callback) {
        synchronized (callback.d) {
            callback.q = mEventTimeMs;
            callback.r = mPbPosMs;
            callback.s = mSpeed;
        }
        callback.b.notifyAllControllerCallbacks(new f0(callback, mSpeed));
    }

    @Override
    public void run(v2 stub, int seq) throws RemoteException {
        stub.i(seq, mEventTimeMs, mPbPosMs, mSpeed);
    }
}
