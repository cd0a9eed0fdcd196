// Stand-in for DivKit's JsonTopologicalSorting (DivKit is not served): its string validator step; a string is valid when it is not empty.
package com.yandex.div.internal.parser;

public final class JsonTopologicalSorting {
    private JsonTopologicalSorting() {
    }

    public static boolean a(String value) {
        return !value.isEmpty();
    }
}
