// Stand-in for the AdColony SDK's interstitial (an ad service): its listener and the container it shows in.
package com.adcolony.sdk;

import valvovia.shared.ParentContainer;

public class AdColonyInterstitial {
    public AdColonyInterstitialListener listener;
    public ParentContainer container;

    public static AdColonyInterstitialListener b(AdColonyInterstitial interstitial) {
        return interstitial.listener;
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void a(ParentContainer container) {
        this.container = container;
    }
}
