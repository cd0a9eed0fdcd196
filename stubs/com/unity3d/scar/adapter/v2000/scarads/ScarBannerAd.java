// Stand-in for Unity's SCAR ads adapter banner (an ad service; no ad loads): counts its loads and tells a listener.
package com.unity3d.scar.adapter.v2000.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class ScarBannerAd {
    public int loads;

    public void loadAd(IScarLoadListener listener) {
        loads++;
        if (listener != null) listener.onAdLoaded();
    }
}
