/*
 * Defers a rewarded-ad close: each run() passes the stored ad id to
 * MoPubRewardedAdManager.onRewardedAdClosedAction.
 */
package valvovia.adcallbacks;

import androidx.annotation.NonNull;

import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdCloseRunnable implements Runnable {
    @NonNull
    public final String adId;

    public RewardedAdCloseRunnable(@NonNull String adId) {
        this.adId = adId;
    }

    @Override
    public void run() {
        MoPubRewardedAdManager.onRewardedAdClosedAction(adId);
    }
}
