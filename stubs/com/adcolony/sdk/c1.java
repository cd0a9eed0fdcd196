// Stand-in for the AdColony SDK's ad WebView c1 (an ad service): keeps the scripts it is asked to run.
package com.adcolony.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class c1 extends k0 {
    public boolean enableMessages = true;
    public String messageId = "";
    public final List<String> scripts = new ArrayList<>();

    public c1(Context context) {
        super(context);
    }

    public boolean getEnableMessages() {
        return enableMessages;
    }

    public void a(String script) {
        scripts.add(script);
    }

    public static String b(c1 webView) {
        return webView.messageId;
    }
}
