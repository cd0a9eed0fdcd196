// Stand-in for the AdColony SDK's blank-page WebView client b1$m$a (an ad service): a plain client for its web view.
package com.adcolony.sdk;

import android.webkit.WebViewClient;

public class b1$m$a extends WebViewClient {
    public final b1 webView;

    public b1$m$a(b1 webView) {
        this.webView = webView;
    }
}
