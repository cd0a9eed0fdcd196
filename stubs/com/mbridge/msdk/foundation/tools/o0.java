// Stand-in for the Mintegral SDK's logger o0: b writes an error line to Android's log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class o0 {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
