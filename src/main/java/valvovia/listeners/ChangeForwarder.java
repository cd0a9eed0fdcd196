/*
 * Adapts a ChangeNotifier.Listener to one of three receivers chosen by kind: an
 * AudioVolumeObserver given an int, an OrientationChangeWatcher given a Whatever value, or a
 * NetworkStateMonitor given a boolean. The emitted value is unboxed or cast per branch, so the
 * notifier's value type must match the kind.
 */
package valvovia.listeners;

import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.AudioVolumeObserver;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;

public final class ChangeForwarder implements ChangeNotifier.Listener {
    public final int kind;
    public final Object target;

    public ChangeForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.smaato.sdk.core.util.notifier.ChangeNotifier.Listener
    public final void onNextValue(Object value) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException if the notifier emits null, and
                // ClassCastException if it emits a non-Integer.
                int intValue = ((Integer) value).intValue();
                AudioVolumeObserver.a((AudioVolumeObserver) this.target, intValue);
                return;
            case 1:
                OrientationChangeWatcher.a((OrientationChangeWatcher) this.target, (Whatever) value);
                return;
            default:
                boolean booleanValue = ((Boolean) value).booleanValue();
                NetworkStateMonitor.c((NetworkStateMonitor) this.target, booleanValue);
                return;
        }
    }
}
