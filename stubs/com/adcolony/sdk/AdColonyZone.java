// Stand-in for the AdColony SDK's zone (an ad service): its id.
package com.adcolony.sdk;

public class AdColonyZone {
    public final String zoneId;

    public AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }
}
