// Stand-in for the Smaato SDK's MraidJsMethods: its internal handlers hand their own name and the string to the consumer.
package com.smaato.sdk.richmedia.mraid.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;

public class MraidJsMethods {
    public static void b(String text, BiConsumer consumer) {
        consumer.accept("b", text);
    }

    public static void k(String text, BiConsumer consumer) {
        consumer.accept("k", text);
    }

    public static void l(String text, BiConsumer consumer) {
        consumer.accept("l", text);
    }
}
