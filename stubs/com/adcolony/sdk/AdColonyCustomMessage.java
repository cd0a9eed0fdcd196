// Stand-in for the AdColony SDK's custom message (an ad service): its type and text.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public final String type;
    public final String message;

    public AdColonyCustomMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }
}
