// Stand-in for Unity's SCAR banner ad (an ad service): it keeps the load listener it is handed and loads nothing.
package com.unity3d.scar.adapter.v2300.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class ScarBannerAd {
    public IScarLoadListener loadListener;

    public void loadAd(IScarLoadListener listener) {
        loadListener = listener;
    }
}
