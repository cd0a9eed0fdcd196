/*
 * Passes an incoming AdColony message to a target chosen by kind: kind 0 hands it to a c_2
 * handler, kind 1 to an AdAlertDialog, and any other kind drops it. The target is cast only when a
 * message arrives, so a target of the wrong type fails then with a ClassCastException.
 */
package valvovia.shared;

import android.app.Activity;

import valvovia.adsupport.AdSystem;
import valvovia.dialogs.AdAlertDialog;
import valvovia.logging.AdLog;

// Routes an AdColony message to the target selected by kind.
public final class ActionDispatcher implements com.adcolony.sdk.j0 {

    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(EventSender2 msg) {
        switch (kind) {
            case 0:
                com.adcolony.sdk.c_2 handler = (com.adcolony.sdk.c_2) target;
                handler.a(msg);
                break;
            case 1:
                // Kind 1 needs a ready AdSystem whose context is an Activity; otherwise the
                // message is logged and discarded, not kept for later.
                if (!AdSystem.isReady() || !(AdSystem.context instanceof Activity)) {
                    AdLog.log(0, 0, AdLog.format("Missing Activity reference, can't build AlertDialog."), true);
                    break;
                }
                JsonMap params = msg.payload;
                if (params.getBoolean("on_resume")) { // Keep the message for on_resume
                    AdAlertDialog dialog = (AdAlertDialog) target;
                    // With on_resume set, the dialog is not shown now; the message stays on
                    // pendingMessage instead.
                    dialog.pendingMessage = msg;
                } else {
                    AdAlertDialog dialog = (AdAlertDialog) target;
                    dialog.show(msg);
                }
                break;
            default:
                break;
        }
    }
}
