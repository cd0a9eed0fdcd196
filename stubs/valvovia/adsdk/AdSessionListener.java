// Stand-in for the AdColony SDK's session message listener (renamed into valvovia): its session manager.
package valvovia.adsdk;

import valvovia.sessions.AdSessionManager;

public class AdSessionListener {
    public final AdSessionManager sessionManager;

    public AdSessionListener(AdSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
