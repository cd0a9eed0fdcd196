package valvovia.textutil;

import java.util.Arrays;

/** Small helpers outlined from their callers. */
public final class FormatHelper {
    private FormatHelper() {
    }

    /** The format filled with the first count arguments; the tag names the call that was outlined. */
    public static String format(Object[] args, int count, String format, String tag) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
