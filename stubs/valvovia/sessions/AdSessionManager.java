// Stand-in for the AdColony SDK's session manager (renamed into valvovia): interstitials and containers by
// session id.
package valvovia.sessions;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;

import valvovia.logging.AdLog;
import valvovia.shared.ParentContainer;

public class AdSessionManager {
    public Object interstitials = new ConcurrentHashMap();
    public Object containers = new HashMap();

    public static void reportMissing(String messageType, String id) {
        AdLog.log(0, 0, "Message '" + messageType + "' sent with invalid id: " + id, false);
    }

    public void destroyContainer(ParentContainer container) {
        ((HashMap) containers).remove(container.adSessionId);
        container.removeAllViews();
    }
}
