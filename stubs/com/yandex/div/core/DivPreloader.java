// Stand-in for DivKit's preloader (DivKit is not on Maven Central): its no-op callback step.
package com.yandex.div.core;

public class DivPreloader {
    public static void a(boolean hasErrors) {
    }

    public interface Callback {
        void finish(boolean hasErrors);
    }
}
