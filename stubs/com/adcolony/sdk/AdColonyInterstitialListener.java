// Stand-in for the AdColony SDK's interstitial listener (an ad service): every event does nothing by default.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public void onClicked(AdColonyInterstitial ad) {
    }

    public void onLeftApplication(AdColonyInterstitial ad) {
    }

    public void onRequestNotFilled(AdColonyZone zone) {
    }

    public void onAudioStarted(AdColonyInterstitial ad) {
    }

    public void onAudioStopped(AdColonyInterstitial ad) {
    }

    public void onOpened(AdColonyInterstitial ad) {
    }

    public void onClosed(AdColonyInterstitial ad) {
    }

    public void onRequestFilled(AdColonyInterstitial ad) {
    }
}
