// Stand-in for the MoPub SDK's MoPubRewardedAdManager: holds the rewarded-ad state and tells the app's listener, if set.
package com.mopub.mobileads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps rewarded-ad state in public fields; the static actions tell the listener of the shared
 * sInstance, which must be set first, skipping it when none is set.
 */
public final class MoPubRewardedAdManager {
    public static MoPubRewardedAdManager sInstance;
    public final Context mContext;
    public final RewardedAdData mRewardedAdData = new RewardedAdData();
    public final RewardedAdsLoaders rewardedAdsLoaders = new RewardedAdsLoaders();
    public final Set<String> pendingTimeouts = new HashSet<>();
    public MoPubRewardedAdListener mRewardedAdListener;

    public MoPubRewardedAdManager(Context context) {
        mContext = context;
    }

    public void cancelTimeouts(String adUnitId) {
        pendingTimeouts.remove(adUnitId);
    }

    public static void b(AdAdapter adapter, com.mopub.common.MoPubReward reward, String adUnitId) {
        adapter.events.add("MoPubRewardedAdManager.b");
    }

    public static void a(AdAdapter adapter) {
        adapter.events.add("MoPubRewardedAdManager.a");
    }

    public static void onRewardedAdClickedAction(String adUnitId) {
        if (sInstance.mRewardedAdListener != null) {
            sInstance.mRewardedAdListener.onRewardedAdClicked(adUnitId);
        }
    }

    public static void onRewardedAdClosedAction(String adUnitId) {
        if (sInstance.mRewardedAdListener != null) {
            sInstance.mRewardedAdListener.onRewardedAdClosed(adUnitId);
        }
    }

    public static void onRewardedAdStartedAction(String adUnitId) {
        if (sInstance.mRewardedAdListener != null) {
            sInstance.mRewardedAdListener.onRewardedAdStarted(adUnitId);
        }
    }
}
