/*
 * Sends a metadata value to a remote controller stub: run passes the caller's sequence number and
 * the stored metadata to stub.m, and every mode makes that same call.
 */
package valvovia.callbacks;

import android.os.RemoteException;

import androidx.media2.common.MediaMetadata;
import androidx.media2.session.v2;

public final class MetadataUpdate implements RemoteControllerTask {
    public final int mMode;
    public final MediaMetadata mMetadata;

    public MetadataUpdate(int mode, MediaMetadata metadata) {
        mMode = mode;
        mMetadata = metadata;
    }

    @Override
    public final void run(v2 stub, int seq) throws RemoteException {
        switch (mMode) {
            case 0:
                stub.m(seq, mMetadata);
                break;
            default:
                stub.m(seq, mMetadata);
                break;
        }
    }
}
