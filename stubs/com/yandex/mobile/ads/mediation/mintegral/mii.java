// Stand-in for the Yandex Mobile Ads mintegral adapter's mii (an obfuscated internal): plain ad views.
package com.yandex.mobile.ads.mediation.mintegral;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class mii {
    public static View c(Context context) {
        return new FrameLayout(context);
    }

    public static View d(Context context) {
        return new FrameLayout(context);
    }
}
