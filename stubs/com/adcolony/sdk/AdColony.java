// Stand-in for the AdColony SDK's entry point (an ad service): zones by id and the disable switch.
package com.adcolony.sdk;

import valvovia.core.AdSystem;

public class AdColony {
    public static AdColonyZone a(String zoneId) {
        return new AdColonyZone(zoneId);
    }

    /** The ad request's answer: no ad server can be had, so it is empty. */
    public static String a(valvovia.adsdk.SdkController controller, valvovia.adsdk.RequestInfo request, long startTime) {
        return "";
    }

    /** Makes sure the controller exists. */
    public static void b() {
        AdSystem.getController();
    }

    public static boolean disable() {
        AdSystem.getController().disable();
        return true;
    }
}
