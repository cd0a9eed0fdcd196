// Stand-in for the Unity Ads SDK's web view (an ad service; no ad page): its script step hands the script to the
// callback unrun, answering null.
package com.unity3d.services.core.webview;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public class WebView extends android.webkit.WebView {
    public final List<String> scripts = new ArrayList<>();

    public WebView(Context context) {
        super(context);
    }

    public static void a(WebView webView, String script, ValueCallback callback) {
        webView.scripts.add(script);
        if (callback != null) callback.onReceiveValue(null);
    }
}
