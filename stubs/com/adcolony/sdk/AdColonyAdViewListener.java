// Stand-in for the AdColony SDK's banner view listener (an ad service): every event does nothing by default.
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public void onClicked(AdColonyAdView ad) {
    }

    public void onLeftApplication(AdColonyAdView ad) {
    }

    public String zoneId;

    public String c() {
        return zoneId;
    }

    public void onRequestNotFilled(AdColonyZone zone) {
    }
}
