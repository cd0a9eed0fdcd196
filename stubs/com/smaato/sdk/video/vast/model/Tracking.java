// Stand-in for the Smaato SDK's VAST tracking: an event name and the URL to call for it.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public final String event;
    public final String url;

    public Tracking(String event, String url) {
        this.event = event;
        this.url = url;
    }
}
