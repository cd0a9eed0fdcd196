// Stand-in for ZXing core's package-private field matchers of ResultParser, opened to the DoCoMo
// parser that lives outside ZXing's package; it hands on to the served ones.
package com.google.zxing.client.result;

public final class ResultParserAccess {
    private ResultParserAccess() {
    }

    public static String[] matchPrefixedField(String prefix, String text, char end, boolean trim) {
        return ResultParser.matchPrefixedField(prefix, text, end, trim);
    }

    public static String matchSinglePrefixedField(String prefix, String text, char end, boolean trim) {
        return ResultParser.matchSinglePrefixedField(prefix, text, end, trim);
    }
}
