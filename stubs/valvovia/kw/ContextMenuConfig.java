// Stand-in for DivKit's DivViewConfig defaults (renamed into valvovia): no context menu, every scroll logged.
package valvovia.kw;

import com.yandex.div.core.DivViewConfig;

public final class ContextMenuConfig {
    public static int getLogCardScrollSignificantThreshold(DivViewConfig config) {
        return 0;
    }

    public static boolean isContextMenuEnabled() {
        return false;
    }
}
