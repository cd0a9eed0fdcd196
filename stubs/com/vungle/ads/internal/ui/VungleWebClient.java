// Stand-in for the Vungle SDK's web client (an ad service): runs an MRAID command through the delegate and,
// when it is handled, tells the ad's page on the WebView through the handler.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

import com.vungle.ads.internal.ui.view.WebViewAPI;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

public class VungleWebClient {
    public final List<String> scripts = new ArrayList<>();

    public void runJavascriptOnWebView(WebView webView, String script) {
        scripts.add(script);
        webView.evaluateJavascript(script, null);
    }

    public static void b(WebViewAPI.MraidDelegate delegate, String command, JsonObject arguments, Handler handler,
            VungleWebClient client, WebView webView) {
        if (delegate.processCommand(command, arguments)) {
            handler.post(() -> client.runJavascriptOnWebView(webView, "window.vungle.mraidBridge.notifyCommandComplete()"));
        }
    }
}
