// Stand-in for DivKit's view config.
package com.yandex.div.core;

public interface DivViewConfig {
    int getLogCardScrollSignificantThreshold();

    boolean isContextMenuEnabled();
}
