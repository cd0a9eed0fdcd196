// Stand-in for the AdColony SDK's custom message listener (an ad service).
package com.adcolony.sdk;

public interface AdColonyCustomMessageListener {
    void onAdColonyCustomMessage(AdColonyCustomMessage message);
}
