package valvovia.strings;

/** String helpers of the app's callbacks. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The first string followed by the second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
