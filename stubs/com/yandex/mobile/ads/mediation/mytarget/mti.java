// Stand-in for the Yandex Mobile Ads mytarget adapter's mti (an obfuscated internal): plain ad views.
package com.yandex.mobile.ads.mediation.mytarget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class mti {
    public static View b(Context context) {
        return new FrameLayout(context);
    }
}
