// Stand-in for the IronSource SDK's banner layout (an ad service): a frame that holds the banner view.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public ISBannerSize size;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
