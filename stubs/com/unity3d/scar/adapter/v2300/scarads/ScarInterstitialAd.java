// Stand-in for Unity's SCAR ads adapter v2300 interstitial ad (an ad service; no ad loads): counts its loads and tells
// the listener the load is done.
package com.unity3d.scar.adapter.v2300.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public class ScarInterstitialAd {
    public int loads;

    public void loadAd(IScarLoadListener listener) {
        loads++;
        listener.onAdLoaded();
    }
}
