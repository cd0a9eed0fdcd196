// Stand-in for the AdColony SDK's reward listener (an ad service).
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
