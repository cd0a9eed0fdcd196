// Stand-in for the AdColony SDK's banner view (an ad service): its id, container, controller callback and
// listener, and whether it takes clicks.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import valvovia.shared.ParentContainer;

public class AdColonyAdView extends FrameLayout {
    public String id;
    public ParentContainer container;
    public Object callback;
    public AdColonyAdViewListener listener;
    public boolean clickable = true;

    public AdColonyAdView(Context context) {
        super(context);
    }

    public AdColonyAdViewListener getListener() {
        return listener;
    }

    public boolean c() {
        return clickable;
    }

    public static String a(AdColonyAdView view) {
        return view.id;
    }

    public static ParentContainer b(AdColonyAdView view) {
        return view.container;
    }

    public static Object c(AdColonyAdView view) {
        return view.callback;
    }
}
