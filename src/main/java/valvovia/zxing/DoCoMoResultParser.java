/*
 * Static helpers that match prefixed fields in text whose fields end with ';'. The multi-value
 * form always passes true for trimming, and the single-value form passes the caller's trim flag.
 */
package valvovia.zxing;

import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.ResultParserAccess;

public abstract class DoCoMoResultParser extends ResultParser {
    public static String[] matchDoCoMoPrefixedField(String prefix, String text) {
        return ResultParserAccess.matchPrefixedField(prefix, text, ';', true);
    }

    public static String matchSingleDoCoMoPrefixedField(String prefix, String text, boolean trim) {
        return ResultParserAccess.matchSinglePrefixedField(prefix, text, ';', trim);
    }
}
