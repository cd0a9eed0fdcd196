// Stand-in for the Vungle SDK's web view API (an ad service): its MRAID command delegate.
package com.vungle.ads.internal.ui.view;

import kotlinx.serialization.json.JsonObject;

public interface WebViewAPI {
    interface MraidDelegate {
        boolean processCommand(String command, JsonObject arguments);
    }
}
