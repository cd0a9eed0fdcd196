// Stand-in for Yandex Mobile Ads' Appnext mediation internal aco (an ad service): makes a view for a context.
package com.yandex.mobile.ads.mediation.appnext;

import android.content.Context;
import android.view.View;

public interface aco {
    View a(Context context);
}
