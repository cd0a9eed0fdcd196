// Stand-in for the AppMetrica SDK's LocationControllerObserver (an analytics service): told when location tracking
// starts or stops.
package io.appmetrica.analytics.locationapi.internal;

public interface LocationControllerObserver {
    void startLocationTracking();

    void stopLocationTracking();
}
