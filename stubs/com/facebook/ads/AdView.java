// Stand-in for Facebook Audience Network's AdView (an ad service): a view that shows no ad; its parent API hands
// configuration changes back to the view's own handling.
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public static void access$001(AdView view, Configuration configuration) {
        view.onViewConfigurationChanged(configuration);
    }

    private void onViewConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }
}
