// Stand-in for the AdColony SDK's static root under its second renamed name: the same state as valvovia.core's.
package valvovia.adsupport;

public class AdSystem extends valvovia.core.AdSystem {
    public static valvovia.adsdk.Controller controller() {
        return getController();
    }

    public static void addHandler(String type, com.adcolony.sdk.j0 handler) {
        addMessageListener(type, handler);
    }

    /** The SHA-256 digest of a signing certificate, or null where the digest can't be had. */
    public static byte[] fingerprint(android.content.pm.Signature signature) {
        try {
            return java.security.MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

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
