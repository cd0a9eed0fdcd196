// Stand-in for the Yandex Mobile Ads ironsource adapter's view factory (an obfuscated internal).
package com.yandex.mobile.ads.mediation.ironsource;

import android.content.Context;
import android.view.View;

public interface a1 {
    View a(Context context);
}
