// Stand-in for DivKit's DivImagePreloaderKt (DivKit is not served): the preloader's "no callback" step, which
// does nothing with the outcome.
package com.yandex.div.core.view2;

public final class DivImagePreloaderKt {
    private DivImagePreloaderKt() {
    }

    public static void a(boolean hasErrors) {
    }
}
