// Stand-in for the AdColony SDK's controller under its third renamed name: its modules, message router, banner
// registry and count of live banner views.
package valvovia.adcore;

import java.util.HashMap;
import java.util.Map;

import valvovia.adviews.AdViewRegistry;

public class AdController {
    public final Map modules = new HashMap();
    public final MessageRouter messageRouter = new MessageRouter();
    public final AdViewRegistry adViewRegistry = new AdViewRegistry();
    public int adViewCount;
    public boolean lastAdViewDestroyed;
    public boolean showingAd;

    public AdViewRegistry getAdViewRegistry() {
        return adViewRegistry;
    }

    public MessageRouter getMessageRouter() {
        return messageRouter;
    }

    public void onLastAdViewDestroyed() {
        lastAdViewDestroyed = true;
    }
}
