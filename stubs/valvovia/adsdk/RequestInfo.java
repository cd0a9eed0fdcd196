// Stand-in for the AdColony SDK's ad request (renamed into valvovia): its zone.
package valvovia.adsdk;

public class RequestInfo {
    public final String zoneId;

    public RequestInfo(String zoneId) {
        this.zoneId = zoneId;
    }
}
