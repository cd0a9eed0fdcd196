// Stand-in for the Yandex Mobile Ads ironsource adapter's isj (an obfuscated internal): plain ad views.
package com.yandex.mobile.ads.mediation.ironsource;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class isj {
    public static View c(Context context) {
        return new FrameLayout(context);
    }

    public static View d(Context context) {
        return new FrameLayout(context);
    }
}
