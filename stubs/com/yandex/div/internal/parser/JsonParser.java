// Stand-in for DivKit's JsonParser (DivKit is not served): its validator steps; a string is valid when it is not
// empty, and any other value always is.
package com.yandex.div.internal.parser;

public final class JsonParser {
    private JsonParser() {
    }

    public static boolean b(Object value) {
        return true;
    }

    public static boolean d(String value) {
        return !value.isEmpty();
    }
}
