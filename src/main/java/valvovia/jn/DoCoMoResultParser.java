package valvovia.jn;

import com.google.zxing.client.result.ResultParser;

public abstract class DoCoMoResultParser extends ResultParser {
    /**
     * DoCoMo fields end at ';'. Passing true trims each matched value.
     */
    public static String[] matchDoCoMoPrefixedField(String prefix, String text) {
        return matchPrefixedField(prefix, text, ';', true);
    }

    /**
     * Same terminator as above, but the caller chooses whether to trim.
     */
    public static String matchSingleDoCoMoPrefixedField(String prefix, String text, boolean flag) {
        return matchSinglePrefixedField(prefix, text, ';', flag);
    }
}
