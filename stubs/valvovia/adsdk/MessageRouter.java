// Stand-in for the AdColony SDK's message router under another renamed name: listener lists by type.
package valvovia.adsdk;

import java.util.HashMap;

public class MessageRouter {
    public final HashMap listeners = new HashMap();
}
