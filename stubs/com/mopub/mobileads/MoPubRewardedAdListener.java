// Stand-in for the MoPub SDK's MoPubRewardedAdListener: the app's rewarded-ad callbacks.
package com.mopub.mobileads;

public interface MoPubRewardedAdListener {
    void onRewardedAdLoadSuccess(String adUnitId);

    void onRewardedAdClicked(String adUnitId);

    void onRewardedAdClosed(String adUnitId);

    void onRewardedAdStarted(String adUnitId);
}
