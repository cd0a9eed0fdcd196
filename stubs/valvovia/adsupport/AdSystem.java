// Stand-in for the AdColony SDK's static root under its second renamed name: the same state as valvovia.core's.
package valvovia.adsupport;

public class AdSystem extends valvovia.core.AdSystem {
    public static boolean isActive() {
        return isInitialized() && getController().controllerState.active;
    }

    public static boolean hasContext() {
        return context != null;
    }

    public static boolean isReady() {
        return isInitialized() && context != null;
    }
}
