// Stand-in for the Yandex Mobile Ads SDK's banner mediation internal d_2 (an ad service): keeps what its view step
// is handed in `arrived`, one list per call.
package com.monetization.ads.mediation.banner;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {
    public final List<Object> arrived = new ArrayList<>();

    public static class a_2 {
    }

    public static void b(d_2 target, View view, a_2 listener) {
        target.arrived.add(Arrays.asList("b", view, listener));
    }
}
