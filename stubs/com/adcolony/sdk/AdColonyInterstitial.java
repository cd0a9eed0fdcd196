// Stand-in for the AdColony SDK's interstitial (an ad service): its listener and the container it shows in.
package com.adcolony.sdk;

import valvovia.shared.JsonMap;
import valvovia.shared.ParentContainer;

public class AdColonyInterstitial {
    public AdColonyInterstitialListener listener;
    public ParentContainer container;

    public boolean clickable = true;

    /** Whether the interstitial takes clicks. */
    public boolean h() {
        return clickable;
    }

    public static AdColonyInterstitialListener b(AdColonyInterstitial interstitial) {
        return interstitial.listener;
    }

    public AdColonyInterstitialListener getListener() {
        return listener;
    }

    public void a(ParentContainer container) {
        this.container = container;
    }

    public String adId, creativeId, viewNetworkPassFilter;
    public JsonMap iab;
    public valvovia.adsdk.OmidSession omidSession;
    public boolean destroyed, closed;

    public void setListener(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public void a(JsonMap iab) {
        this.iab = iab;
        omidSession = new valvovia.adsdk.OmidSession();
    }

    public void a(String adId) {
        this.adId = adId;
    }

    public void c(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setViewNetworkPassFilter(String filter) {
        viewNetworkPassFilter = filter;
    }

    public valvovia.adsdk.OmidSession e() {
        return omidSession;
    }

    /** Closes the interstitial's session. */
    public void o() {
        closed = true;
    }

    /**
     * Here destroy only sets the destroyed flag, while the SDK's own destroy also frees the ad's
     * resources, so nothing is released in this stub.
     */
    public void destroy() {
        destroyed = true;
    }

    public static ParentContainer c(AdColonyInterstitial interstitial) {
        return interstitial.container;
    }

    public static void a(AdColonyInterstitial interstitial, ParentContainer container) {
        interstitial.container = container;
    }
}
