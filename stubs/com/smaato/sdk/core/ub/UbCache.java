// Stand-in for the Smaato SDK's UB cache: a markup stays while it has not expired.
package com.smaato.sdk.core.ub;

public class UbCache {
    public static boolean a(AdMarkup markup) {
        return markup.expiresAt > System.currentTimeMillis();
    }
}
