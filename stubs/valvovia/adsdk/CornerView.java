// Stand-in for the AdColony SDK's corner view (renamed into valvovia): a plain view of its controller.
package valvovia.adsdk;

import android.content.Context;
import android.view.View;

public class CornerView extends View {
    public final AdViewController controller;

    public CornerView(AdViewController controller, Context context) {
        super(context);
        this.controller = controller;
    }
}
