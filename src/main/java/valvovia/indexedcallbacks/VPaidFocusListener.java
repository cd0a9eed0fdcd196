package valvovia.indexedcallbacks;

import android.view.View;

import ru.alnera.ads.ad.players.vpaid.VPaidVideoAdPlayer$getCallback$1;

/**
 * Forwards every focus change, with its view and its gained-or-lost flag, to the player callback's
 * static handler.
 */
public final class VPaidFocusListener implements View.OnFocusChangeListener {
    public final void onFocusChange(View view, boolean hasFocus) {
        VPaidVideoAdPlayer$getCallback$1.onFocusChanged(view, hasFocus);
    }
}
