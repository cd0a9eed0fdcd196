// Stand-in for the Smaato SDK's BaseWebViewClient: its internal handlers a and e hand the string to the callback.
package com.smaato.sdk.core.webview;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();

        /** Where this stand-in's internal handler named `handler` hands the callback a value. */
        default void received(String handler, Object value) {
        }
    }

    public static void a(String text, WebViewClientCallback callback) {
        callback.received("a", text);
    }

    public static void e(String text, WebViewClientCallback callback) {
        callback.received("e", text);
    }
}
