/*
 * Declares static hooks for ad lifecycle events (start, ad type, stop, enabled and active
 * changes), each taking ad event data; every body is empty, so calling them has no effect.
 */
package valvovia.adevents;

import dat.sdk.library.configurator.enums.AdType;

import event.AdEventData;

public abstract class AdCallbacks {
    public static void onStart(AdEventData adEventData) {
    }

    public static void onAdType(AdEventData adEventData, AdType adType) {
    }

    public static void onStop(AdEventData adEventData) {
    }

    public static void onEnabledChanged(AdEventData adEventData, boolean enabled) {
    }

    public static void onActiveChanged(AdEventData adEventData, boolean active) {
    }
}
