// Stand-in for the Smaato SDK's interstitial base view model: keeps whether it was told the ad closed.
package com.smaato.sdk.interstitial.viewmodel;

public class InterstitialAdBaseViewModel {
    public boolean closed;

    public void onAdClosed() {
        closed = true;
    }
}
