// Stand-in for DivKit's Assert (DivKit is not on Maven Central): its checks are off, as in a release build.
package com.yandex.div.internal;

public final class Assert {
    public static boolean isEnabled() {
        return false;
    }
}
