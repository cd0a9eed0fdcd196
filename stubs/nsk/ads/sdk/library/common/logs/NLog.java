// Stand-in for the VAST ad SDK's (nsk) log (ad service): it writes nothing.
package nsk.ads.sdk.library.common.logs;

public final class NLog {
    public static void printAdsLog(String message) {
    }
}
