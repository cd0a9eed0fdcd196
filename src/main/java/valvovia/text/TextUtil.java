package valvovia.text;

/** Joins two parts of a log line. */
public final class TextUtil {
    public static String concat(String first, Object second) {
        return first + second;
    }
}
