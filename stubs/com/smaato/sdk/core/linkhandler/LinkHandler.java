// Stand-in for the Smaato SDK's LinkHandler (an ad service): it opens no link; its step d keeps the url and runs the
// failure action; its step a keeps the urls of a redirect chain.
package com.smaato.sdk.core.linkhandler;

import java.util.ArrayList;
import java.util.List;

public class LinkHandler {
    public final List<String> urls = new ArrayList<>();

    public static void d(LinkHandler handler, String url, Runnable onSuccess, Runnable onFailure) {
        handler.urls.add(url);
        onFailure.run();
    }

    /** The urls that a redirect chain went through */
    public static void a(LinkHandler handler, List<?> urls) {
        for (Object url : urls) {
            handler.urls.add(String.valueOf(url));
        }
    }
}
