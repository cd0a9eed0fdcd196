/*
 * Focus listener that forwards every focus change, view and flag unchanged, to
 * VPaidViewCallbacks.onFocusChanged.
 */
package valvovia.indexedcallbacks;

import android.view.View;

import ru.alnera.ads.ad.players.vpaid.VPaidViewCallbacks;

public final class VPaidFocusListener implements View.OnFocusChangeListener {
    public final void onFocusChange(View view, boolean hasFocus) {
        VPaidViewCallbacks.onFocusChanged(view, hasFocus);
    }
}
