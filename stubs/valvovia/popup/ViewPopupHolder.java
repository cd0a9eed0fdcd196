// Stand-in for appcompat's overflow popup (an obfuscated internal): shows its popup window on its anchor.
package valvovia.popup;

import android.view.View;
import android.widget.PopupWindow;

public class ViewPopupHolder {
    public final PopupWindow popup;
    public final View anchor;

    public ViewPopupHolder(PopupWindow popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    public boolean tryShow() {
        if (anchor.getWindowToken() == null) return false;
        popup.showAsDropDown(anchor);
        return true;
    }
}
