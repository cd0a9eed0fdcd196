// Stand-in for the AppLovin MAX full-screen ad (an ad service): keeps the show requests it is handed; nothing shows.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class MaxFullscreenAdImpl {
    public final List<Object[]> shows = new ArrayList<>();

    public static void d(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity, ViewGroup container, Lifecycle lifecycle) {
        ad.shows.add(new Object[]{placement, customData, activity, container, lifecycle});
    }
}
