// Stand-in for the AdColony SDK's alert dialog message handler (renamed into valvovia): keeps the pending and
// the shown message; no dialog is built.
package valvovia.dialogs;

import valvovia.shared.EventSender2;

public class AdAlertDialog {
    public EventSender2 pendingMessage, shownMessage;

    public void show(EventSender2 msg) {
        shownMessage = msg;
    }
}
