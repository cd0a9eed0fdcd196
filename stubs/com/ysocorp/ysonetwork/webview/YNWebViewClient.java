// Stand-in for the YSO Network SDK's web view client (an ad service): keeps the responses and errors its steps get.
package com.ysocorp.ysonetwork.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class YNWebViewClient extends WebViewClient {
    public final List<Object> received = new ArrayList<>();

    public static void c(YNWebViewClient client, WebResourceResponse response) {
        client.received.add(response);
    }

    public static void a(YNWebViewClient client, WebResourceError error) {
        client.received.add(error);
    }
}
