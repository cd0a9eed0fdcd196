// Stand-in for the AdColony SDK's log under another renamed name: the same lines as AdLog's.
package valvovia.logging;

public class LogHelper {
    public static void log(int level, int kind, String message, boolean toConsole) {
        AdLog.log(level, kind, message, toConsole);
    }

    public static String buildMessage(String message) {
        return message;
    }
}
