/*
 * Applies a buffering-state change for one media item to a controller. run rebuilds the item from
 * its parcel and drops the update with a warning when that gives null. Otherwise it copies the
 * state and the three times into the callback, then hands a g0 task to
 * callback.b.notifyAllControllerCallbacks outside the lock.
 */
package valvovia.callbacks;

import android.util.Log;

import androidx.media2.common.MediaItem;
import androidx.media2.common.MediaParcelUtils;
import androidx.media2.session.g0;
import androidx.media2.session.y0;
import androidx.versionedparcelable.ParcelImpl;

public final class BufferingStateUpdate implements ControllerTask {
    public final ParcelImpl itemParcel;
    public final long mBufferedPositionMs;
    public final int mBufferingState;
    public final long mDurationMs;
    public final long mPosMs;

    public BufferingStateUpdate(ParcelImpl itemParcel, int state, long posMs, long bufferedPositionMs,
            long durationMs) {
        this.itemParcel = itemParcel;
        mBufferingState = state;
        mPosMs = posMs;
        mBufferedPositionMs = bufferedPositionMs;
        mDurationMs = durationMs;
    }

    @Override
    public final void run(y0 callback) {
        MediaItem item = MediaParcelUtils.fromParcelable(itemParcel);
        // A null item returns before any field is written, so the callback keeps its previous
        // state and no notification is sent.
        if (item == null) {
            Log.w("MediaControllerStub", "onBufferingStateChanged(): Ignoring null item");
            return;
        }
        // All four fields are written inside one synchronized block, so code holding the same
        // callback.d monitor never sees a mix of old and new values.
        synchronized (callback.d) {
            callback.x = mBufferingState;
            callback.y = mPosMs;
            callback.q = mBufferedPositionMs;
            callback.r = mDurationMs;
        }
        callback.b.notifyAllControllerCallbacks(new g0(callback, item, mBufferingState));
    }
}
