// Stand-in for the AdColony SDK's System.* message handler (renamed into valvovia; an ad service): an open-store
// message opens its product; the others are kept, as no ad page runs here.
package valvovia.shared;

import com.adcolony.sdk.j0;

import java.util.ArrayList;
import java.util.List;

public class SystemCallHandler implements j0 {
    public final AdBridgeHandler module;
    public final int kind;
    public final List<EventSender2> handled = new ArrayList<>();

    public SystemCallHandler(AdBridgeHandler module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void a(EventSender2 msg) {
        if (kind == 5) {
            AdBridgeHandler.openIntent(msg);
        } else {
            handled.add(msg);
        }
    }
}
