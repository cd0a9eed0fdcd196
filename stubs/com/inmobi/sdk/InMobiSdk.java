// Stand-in for the InMobi SDK's InMobiSdk (an ad service): its obfuscated steps only note, in `calls`, that they
// ran, or tell the app's listener how the set-up ended (an error message, or null); its set-up step (a) ends
// without an error, as nothing is set up.
package com.inmobi.sdk;

import java.util.ArrayList;
import java.util.List;

public class InMobiSdk {
    public static final List<String> calls = new ArrayList<>();

    public static void b() {
        calls.add("b");
    }

    public static void c(SdkInitializationListener listener, String errorMessage) {
        listener.onInitializationComplete(errorMessage == null ? null : new Error(errorMessage));
    }

    public static void a(android.content.Context context, SdkInitializationListener listener, String accountId, org.json.JSONObject consent) {
        calls.add("a " + accountId);
        listener.onInitializationComplete(null);
    }
}
