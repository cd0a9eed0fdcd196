// Stand-in for the Smaato SDK's InterstitialCsmAdLoader (an ad service): a load asked of it is counted; no ad loads.
package com.smaato.sdk.interstitial.model.csm;

public class InterstitialCsmAdLoader {
    public int loadsRequested;

    public void loadAd() {
        loadsRequested++;
    }
}
