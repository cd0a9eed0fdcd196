// Stand-in for the AdColony SDK's container message listener (renamed into valvovia): the WebView create and
// destroy messages run as their DispatchTask.
package valvovia.adsdk;

import com.adcolony.sdk.j0;

import valvovia.runnables.DispatchTask;
import valvovia.shared.AppUtils;
import valvovia.shared.EventSender2;
import valvovia.shared.ParentContainer;

public class ContainerListener implements j0 {
    public final ParentContainer container;
    public final int kind;

    public ContainerListener(ParentContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public void a(EventSender2 msg) {
        if (kind == 2 || kind == 3) {
            AppUtils.post(new DispatchTask(msg, this, kind + 3));
        }
    }
}
