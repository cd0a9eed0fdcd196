// Stand-in for the Smaato SDK's InterstitialAdBaseDelegate (an ad service): notes the steps that ran (its obfuscated
// statics).
package com.smaato.sdk.interstitial.view;

import java.util.ArrayList;
import java.util.List;

public class InterstitialAdBaseDelegate {
    public final List<String> ran = new ArrayList<>();

    public static void l(InterstitialAdBaseDelegate delegate) {
        delegate.ran.add("l");
    }
}
