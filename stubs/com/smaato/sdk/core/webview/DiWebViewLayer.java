// Stand-in for the Smaato SDK's DiWebViewLayer: registers itself in the DiRegistry it is handed.
package com.smaato.sdk.core.webview;

import com.smaato.sdk.core.di.DiRegistry;

public class DiWebViewLayer {
    public static void a(DiRegistry registry) {
        registry.registered.add("DiWebViewLayer");
    }
}
