// Stand-in for the AdColony SDK's dialog holder (renamed into valvovia).
package valvovia.dialogs;

import android.app.AlertDialog;

public class DialogHolder {
    public boolean showing;
    public AlertDialog dialog;
}
