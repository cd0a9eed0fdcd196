/*
 * Bridges a WebView ValueCallback to three static handlers. The index chooses the handler, and the
 * stored target is cast to the class that handler takes.
 */
package valvovia.indexedcallbacks;

import android.webkit.ValueCallback;

import alnera.ru.ctv.hbbTeletarget.HbbTeletarget;
import alnera.ru.ctv.hbbTeletarget.HbbTeletargetCallbacks;

import ru.alnera.ads.ad.players.vpaid.VPaidVideoAdPlayer;

public final class StringValueCallback implements ValueCallback {
    public final int index;
    public final Object target;

    public StringValueCallback(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The received value is cast to String, so a non-string value throws ClassCastException, while
     * null reaches the handler unchanged. Indices other than 0 and 1 go to HbbTeletargetCallbacks.
     */
    public final void onReceiveValue(Object value) {
        switch (this.index) {
            case 0:
                VPaidVideoAdPlayer.handleScriptResult((VPaidVideoAdPlayer) this.target, (String) value);
                return;
            case 1:
                VPaidVideoAdPlayer.handleScriptState((VPaidVideoAdPlayer) this.target, (String) value);
                return;
            default:
                HbbTeletargetCallbacks.onScriptResult((HbbTeletarget) this.target, (String) value);
                return;
        }
    }
}
