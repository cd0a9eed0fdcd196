// Stand-in for the myTarget SDK's mediation helper (an ad service): keeps the views registered for an ad.
package com.my.target.nativeads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MediationHelper {
    public static final List<Object> registered = new ArrayList<>();

    public static void registerView(Object nativeAd, View container, List views, View mediaView) {
        registered.add(new Object[] {nativeAd, container, new ArrayList<>(views), mediaView});
    }
}
