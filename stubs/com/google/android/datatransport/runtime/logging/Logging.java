// Stand-in for the transport runtime's logging, to Android's log.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    public static void d(String tag, String format, Object argument) {
        Log.d(tag, String.format(format, argument));
    }
}
