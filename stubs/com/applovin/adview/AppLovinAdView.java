// Stand-in for the AppLovin SDK's ad view (an ad service): a plain frame; no ad loads.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(Context context) {
        super(context);
    }
}
