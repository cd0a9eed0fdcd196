// Stand-in for the Cast framework's CastContext (a cast service; no device is found here): it
// keeps the cast state and tells its listeners of each change.
package com.google.android.gms.cast.framework;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {
    private static final CastContext shared = new CastContext();
    private final List<CastStateListener> listeners = new CopyOnWriteArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    public static CastContext getSharedInstance() {
        return shared;
    }

    public int getCastState() {
        return castState;
    }

    public void addCastStateListener(CastStateListener listener) {
        listeners.add(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        listeners.remove(listener);
    }

    /** The device side: a device found, lost, connecting or connected. */
    public void setCastState(int state) {
        if (state == castState) return;
        castState = state;
        for (CastStateListener listener : listeners) listener.onCastStateChanged(state);
    }
}
