// Stand-in for DivKit's Cancelable.
package com.yandex.div.histogram.util;

public interface Cancelable {
    void cancel();
}
