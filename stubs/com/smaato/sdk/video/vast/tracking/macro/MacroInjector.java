// Stand-in for the Smaato SDK's macro injector: a step puts one macro's value into a URL.
package com.smaato.sdk.video.vast.tracking.macro;

import java.util.Map;

public class MacroInjector {
    public static String a(MacroInjector injector, Map.Entry macro, String url) {
        return url.replace(String.valueOf(macro.getKey()), String.valueOf(macro.getValue()));
    }
}
