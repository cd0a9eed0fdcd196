// Stand-in for DivKit's DivImagePreloader (DivKit is not served): only the callback told when preloading ends.
package com.yandex.div.core.view2;

public final class DivImagePreloader {
    private DivImagePreloader() {
    }

    public interface Callback {
        void finish(boolean hasErrors);
    }
}
