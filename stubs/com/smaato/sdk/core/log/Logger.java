// Stand-in for the Smaato SDK's logger (an ad service): writes to Android's log.
package com.smaato.sdk.core.log;

import android.util.Log;

public class Logger {
    public void error(LogDomain domain, String message, Object... args) {
        Log.e(domain.name(), String.format(message, args));
    }
}
