// Stand-in for the Smaato SDK's UB interface: a markup is usable when it holds markup.
package com.smaato.sdk.core.ub;

public class UbCommonInterface {
    public static boolean e(AdMarkup markup) {
        return markup.markup != null && !markup.markup.isEmpty();
    }
}
