// Stand-in for the Smaato SDK's OrientationChangeWatcher: a change it is handed reaches its listener.
package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.Whatever;

public class OrientationChangeWatcher {
    public interface Listener {
        void onOrientationChange();
    }

    public final Listener listener;

    public OrientationChangeWatcher(Listener listener) {
        this.listener = listener;
    }

    public static void a(OrientationChangeWatcher watcher, Whatever change) {
        watcher.listener.onOrientationChange();
    }
}
