/*
 * Wraps one view and an index so that a view action can be posted as a Runnable. run switches on
 * the index once and passes the view either to a single static handler or to the input method
 * service. Both fields are final and set only in the constructor, so each task performs the same
 * action every time it runs.
 */
package valvovia.indexedcallbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.ironsource.w6$a;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;

import valvovia.views.ViewHelper;

import ru.alnera.ads.ad.players.vpaid.VPaidViewCallbacks;

/**
 * Runnable that runs one view action chosen by index. Index 6 and any unlisted index show the soft
 * keyboard.
 */
public final class ViewActionTask implements Runnable {
    public final int index;
    public final View view;

    /**
     * The view is not checked here; the default case calls getContext on it, so a null view throws
     * NullPointerException there.
     */
    public ViewActionTask(View view, int index) {
        this.index = index;
        this.view = view;
    }

    public final void run() {
        switch (this.index) {
            case 0:
                VPaidViewCallbacks.requestViewFocus(this.view);
                return;
            case 1:
                BottomAppBar.a(this.view);
                return;
            case 2:
                w6$a.c(this.view);
                return;
            case 3:
                ViewHelper.handleView(this.view);
                return;
            case 4:
                OMImageViewabilityTracker.a(this.view);
                return;
            case 5:
                OMVideoViewabilityTracker.a(this.view);
                return;
            // The service is looked up through the view's context on each run, and flags of 0
            // request the keyboard with no extra options.
            default:
                ((InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.view, 0);
                return;
        }
    }
}
