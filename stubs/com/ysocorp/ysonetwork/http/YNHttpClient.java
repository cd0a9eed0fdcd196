// Stand-in for the YSO Network SDK's HTTP client (an ad service; no network): keeps the URLs its step was handed.
package com.ysocorp.ysonetwork.http;

import java.util.ArrayList;
import java.util.List;

public class YNHttpClient {
    public final List<String> requested = new ArrayList<>();

    public static void a(YNHttpClient client, String url) {
        client.requested.add(url);
    }
}
