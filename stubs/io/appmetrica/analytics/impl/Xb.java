// Stand-in for the AppMetrica SDK's Xb (an obfuscated internal of an analytics service): its location controller
// step tells the observer to start or stop tracking, as the flag says.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.locationapi.internal.LocationControllerObserver;

public class Xb {
    public static void a(Xb controller, LocationControllerObserver observer, boolean tracking) {
        if (tracking) {
            observer.startLocationTracking();
        } else {
            observer.stopLocationTracking();
        }
    }

    /** The controller's tracking flag, as its last step set it */
    public Boolean tracking;

    public static void a(Xb controller, boolean tracking) {
        controller.tracking = tracking;
    }
}
