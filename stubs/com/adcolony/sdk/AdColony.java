// Stand-in for the AdColony SDK's entry point (an ad service): zones by id and the disable switch.
package com.adcolony.sdk;

import valvovia.core.AdSystem;

public class AdColony {
    public static AdColonyZone a(String zoneId) {
        return new AdColonyZone(zoneId);
    }

    public static boolean disable() {
        AdSystem.getController().disable();
        return true;
    }
}
