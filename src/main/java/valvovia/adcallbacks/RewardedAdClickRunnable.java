/*
 * Defers a rewarded-ad click: each run() passes the stored ad id to
 * MoPubRewardedAdManager.onRewardedAdClickedAction.
 */
package valvovia.adcallbacks;

import androidx.annotation.NonNull;

import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdClickRunnable implements Runnable {
    @NonNull
    public final String adId;

    public RewardedAdClickRunnable(@NonNull String adId) {
        this.adId = adId;
    }

    @Override
    public void run() {
        MoPubRewardedAdManager.onRewardedAdClickedAction(adId);
    }
}
