// Stand-in for DivKit's Disposable: a subscription that is closed once it is no longer needed.
package com.yandex.div.core;

import java.io.Closeable;

public interface Disposable extends Closeable {
    /** The placeholder for "nothing to close". */
    Disposable NULL = () -> { };

    @Override
    void close();
}
