package ru.alnera.ads.ad.players.vpaid;

import android.view.View;

/** The VPAID player's view callbacks. */
public final class VPaidVideoAdPlayer$getCallback$1 {
    /** A player view that loses the focus while it is shown takes it back. */
    public static void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus && view.isShown()) {
            view.post(view::requestFocus);
        }
    }
}
