// Stand-in for mediarouter's MediaRouteControllerDialog (mediarouter is not served; the cast device is a plain
// stand-in): it notes that its group list fade-in ran.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

public class MediaRouteControllerDialog extends Dialog {
    public boolean groupListFadedIn;

    public MediaRouteControllerDialog(Context context) {
        super(context);
    }

    public void startGroupListFadeInAnimation() {
        groupListFadedIn = true;
    }
}
