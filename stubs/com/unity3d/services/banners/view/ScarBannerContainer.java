// Stand-in for the Unity Ads SDK's ScarBannerContainer (an ad service): notes the posted steps that ran (its
// obfuscated statics).
package com.unity3d.services.banners.view;

import java.util.ArrayList;
import java.util.List;

public class ScarBannerContainer {
    public final List<String> ran = new ArrayList<>();

    public static void a(ScarBannerContainer container) {
        container.ran.add("a");
    }
}
