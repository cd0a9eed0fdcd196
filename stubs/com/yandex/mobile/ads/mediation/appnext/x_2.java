// Stand-in for Yandex Mobile Ads' Appnext mediation internal x_2 (an ad service): its two view factories make a
// plain, empty view (no ad is shown).
package com.yandex.mobile.ads.mediation.appnext;

import android.content.Context;
import android.view.View;

public final class x_2 {
    private x_2() {
    }

    public static View c(Context context) {
        return new View(context);
    }

    public static View d(Context context) {
        return new View(context);
    }
}
