// Stand-in for the AdColony SDK's OMID session (renamed into valvovia): its type and id.
package valvovia.adsdk;

public class ViewabilitySession {
    public int sessionType;
    public String sessionId;
}
