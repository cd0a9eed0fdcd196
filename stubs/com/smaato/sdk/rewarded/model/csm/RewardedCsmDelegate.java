// Stand-in for the Smaato SDK's RewardedCsmDelegate: only its listener type.
package com.smaato.sdk.rewarded.model.csm;

public class RewardedCsmDelegate {
    public interface CsmRewardedListener {
        void onAdReward();

        void onAdClosed();

        void onAdError();

        void onAdImpressed();

        void onAdStarted();
    }
}
