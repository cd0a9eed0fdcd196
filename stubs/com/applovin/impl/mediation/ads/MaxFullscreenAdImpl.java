// Stand-in for the AppLovin MAX full-screen ad (an ad service): keeps the show requests it is handed; nothing shows.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.Calls;
import com.applovin.impl.w2;

import java.util.ArrayList;
import java.util.List;

public class MaxFullscreenAdImpl {
    public final List<Object[]> shows = new ArrayList<>();

    public static void d(MaxFullscreenAdImpl ad, String placement, String customData, Activity activity, ViewGroup container, Lifecycle lifecycle) {
        ad.shows.add(new Object[]{placement, customData, activity, container, lifecycle});
    }

    public static void j(MaxFullscreenAdImpl ad, Activity activity, Context context, com.applovin.impl.mediation.d_2.b_2 listener) {
        Calls.record("MaxFullscreenAdImpl.j", ad, activity, context, listener);
    }

    public static void c(MaxFullscreenAdImpl ad, String first, String second, Activity activity) {
        Calls.record("MaxFullscreenAdImpl.c", ad, first, second, activity);
    }

    public static void i(MaxFullscreenAdImpl ad) {
        Calls.record("MaxFullscreenAdImpl.i", ad);
    }

    public static class b_2 {
        public static void b(b_2 target, w2 ad) {
            Calls.record("MaxFullscreenAdImpl.b.b", target, ad);
        }

        public static void e(b_2 target) {
            Calls.record("MaxFullscreenAdImpl.b.e", target);
        }
    }
}
