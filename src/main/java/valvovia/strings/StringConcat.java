package valvovia.strings;

/** String building outlined from its callers. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The prefix, the value, then the suffix. */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
