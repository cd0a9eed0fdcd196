package valvovia.text;

/** String helpers outlined from their callers. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
