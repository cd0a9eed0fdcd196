// Stand-in for DivKit's JsonParsers (DivKit is not served): its validator steps; a string is valid when it is not
// empty, and any other value always is.
package com.yandex.div.internal.parser;

public final class JsonParsers {
    private JsonParsers() {
    }

    public static boolean a(String value) {
        return !value.isEmpty();
    }

    public static boolean d(Object value) {
        return true;
    }
}
