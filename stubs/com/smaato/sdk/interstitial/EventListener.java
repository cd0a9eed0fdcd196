// Stand-in for the Smaato SDK's interstitial listener (an ad service).
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdError(Throwable error);
}
