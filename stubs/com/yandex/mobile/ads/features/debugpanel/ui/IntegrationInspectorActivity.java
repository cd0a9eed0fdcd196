// Stand-in for the Yandex Mobile Ads SDK's IntegrationInspectorActivity (an ad service's debug panel): its close button ends it.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {
    public static void d(IntegrationInspectorActivity activity, View view) {
        activity.finish();
    }
}
