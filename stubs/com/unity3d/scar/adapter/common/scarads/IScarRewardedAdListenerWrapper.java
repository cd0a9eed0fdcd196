// Stand-in for Unity's SCAR adapter rewarded-ad listener wrapper (an ad SDK).
package com.unity3d.scar.adapter.common.scarads;

public interface IScarRewardedAdListenerWrapper {
    void onUserEarnedReward();
}
