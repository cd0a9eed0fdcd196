/*
 * Stores the arguments for a deferred a0.a call and replays them when run; one KeyEvent.Callback
 * field carries either an Activity or a View, depending on kind.
 */
package valvovia.inmobi;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.oa;

public final class KeyCallbackRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.a0 owner;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, which lets a single
     * field hold either.
     */
    public final KeyEvent.Callback callback;
    public final long time;
    public final oa params;
    public final boolean flag;

    public KeyCallbackRunnable(com.inmobi.media.a0 owner, KeyEvent.Callback callback, long time, boolean flag, oa params, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.time = time;
        this.params = params;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 casts callback to Activity and any other kind casts it to View, which selects the
        // matching a0.a overload at compile time; a mismatched object throws ClassCastException.
        switch (kind) {
            case 0:
                com.inmobi.media.a0.a(owner, (Activity) callback, time, flag, params);
                return;
            default:
                com.inmobi.media.a0.a(owner, (View) callback, time, flag, params);
                return;
        }
    }
}
