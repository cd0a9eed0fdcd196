// Stand-in for the Unity Ads SDK's BannerView (an ad service): notes the posted steps that ran (its obfuscated
// statics); no banner loads.
package com.unity3d.services.banners;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {
    public final List<String> ran = new ArrayList<>();

    public BannerView(Context context) {
        super(context);
    }

    public static void a(BannerView view) {
        view.ran.add("a");
    }
}
