// Stand-in for the AdColony SDK's ad sessions (renamed into valvovia): interstitials and banner views by session id.
package valvovia.sessions;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;

public class AdSessionRegistry {
    public Object interstitials = new ConcurrentHashMap();
    public Object adViews = new HashMap();
}
