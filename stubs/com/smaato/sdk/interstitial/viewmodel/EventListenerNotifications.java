// Stand-in for the Smaato SDK's interstitial notifications (an ad service): its error step tells the listener.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotifications {
    public static void b(EventListener listener, EventListenerNotifications notifications, Throwable error) {
        listener.onAdError(error);
    }
}
