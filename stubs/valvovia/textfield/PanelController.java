// Stand-in for Material's renamed panel controller (a library internal): a click opens the panel or closes it.
package valvovia.textfield;

import android.view.View;

public class PanelController {
    public View panel;

    public void handleClick() {
        if (panel != null) {
            panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
