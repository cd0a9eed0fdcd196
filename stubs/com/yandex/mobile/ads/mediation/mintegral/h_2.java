// Stand-in for the Yandex Mobile Ads mintegral adapter's view factory (an obfuscated internal).
package com.yandex.mobile.ads.mediation.mintegral;

import android.content.Context;
import android.view.View;

public interface h_2 {
    View a(Context context);
}
