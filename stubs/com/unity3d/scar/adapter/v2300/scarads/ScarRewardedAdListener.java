// Stand-in for Unity's SCAR rewarded ad listener (an ad service): it passes a reward on to the wrapped listener.
package com.unity3d.scar.adapter.v2300.scarads;

import com.unity3d.scar.adapter.common.scarads.IScarRewardedAdListenerWrapper;

public class ScarRewardedAdListener {
    public final IScarRewardedAdListenerWrapper _adListenerWrapper;

    public ScarRewardedAdListener(IScarRewardedAdListenerWrapper wrapper) {
        _adListenerWrapper = wrapper;
    }
}
