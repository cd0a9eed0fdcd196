package com.welsavel.ignite.authenticator.logger;

import android.util.Log;

/** The authenticator's logger: formats the message and writes it to the debug log. */
public final class a_2 {
    private static final String TAG = "Ignite";

    private a_2() {
    }

    public static void a(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }
}
