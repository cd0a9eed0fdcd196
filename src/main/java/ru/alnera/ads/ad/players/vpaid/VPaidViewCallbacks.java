package ru.alnera.ads.ad.players.vpaid;

import android.view.View;

import valvovia.indexedcallbacks.ViewActionTask;

/** The VPAID player's view callbacks. */
public final class VPaidViewCallbacks {
    /** A player view that loses the focus while it is shown takes it back. */
    public static void onFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus && view.isShown()) {
            view.post(new ViewActionTask(view, 0));
        }
    }

    /** The callback's result when it has none of its own. */
    public static Object createCallbackValue() {
        return kotlin.Unit.INSTANCE;
    }

    public static void requestViewFocus(View view) {
        view.requestFocus();
    }
}
