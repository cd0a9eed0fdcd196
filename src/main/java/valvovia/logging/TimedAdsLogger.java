package valvovia.logging;

import nsk.ads.sdk.library.common.logs.NLog;

/** Ends an ads log line with the current time and prints it. */
public final class TimedAdsLogger {
    public static void logWithTime(StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        NLog.printAdsLog(sb.toString());
    }
}
