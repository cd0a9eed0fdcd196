// Stand-in for the AdColony SDK's custom message (an ad service): its type and text.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    public final String type;
    public final String message;

    public AdColonyCustomMessage(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public static String a(AdColonyCustomMessage message) {
        return message.type;
    }

    public static String b(AdColonyCustomMessage message) {
        return message.message;
    }
}
