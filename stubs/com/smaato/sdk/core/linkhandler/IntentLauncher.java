// Stand-in for the Smaato SDK's IntentLauncher (an ad service): its launch step (the obfuscated static a) starts the
// intent from the context it holds.
package com.smaato.sdk.core.linkhandler;

import android.content.Context;
import android.content.Intent;

public class IntentLauncher {
    private final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    public static void a(IntentLauncher launcher, Intent intent) {
        launcher.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
