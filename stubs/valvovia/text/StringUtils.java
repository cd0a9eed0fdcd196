// Stand-in for the AdColony SDK's string helpers (renamed into valvovia).
package valvovia.text;

public class StringUtils {
    public static String combine(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
