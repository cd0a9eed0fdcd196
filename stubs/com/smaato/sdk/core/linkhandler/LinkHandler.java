// Stand-in for the Smaato SDK's LinkHandler (an ad service): it opens no link; its step d keeps the url and runs the
// failure action.
package com.smaato.sdk.core.linkhandler;

import java.util.ArrayList;
import java.util.List;

public class LinkHandler {
    public final List<String> urls = new ArrayList<>();

    public static void d(LinkHandler handler, String url, Runnable onSuccess, Runnable onFailure) {
        handler.urls.add(url);
        onFailure.run();
    }
}
