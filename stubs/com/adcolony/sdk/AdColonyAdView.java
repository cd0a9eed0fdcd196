// Stand-in for the AdColony SDK's banner view (an ad service): its listener and whether it takes clicks.
package com.adcolony.sdk;

public class AdColonyAdView {
    public AdColonyAdViewListener listener;
    public boolean clickable = true;

    public AdColonyAdViewListener getListener() {
        return listener;
    }

    public boolean c() {
        return clickable;
    }
}
