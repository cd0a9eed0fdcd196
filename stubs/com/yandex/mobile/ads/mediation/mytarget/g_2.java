// Stand-in for the Yandex Mobile Ads mytarget adapter's view factory (an obfuscated internal).
package com.yandex.mobile.ads.mediation.mytarget;

import android.content.Context;
import android.view.View;

public interface g_2 {
    View a(Context context);
}
