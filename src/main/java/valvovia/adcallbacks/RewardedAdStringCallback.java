/*
 * Routes an ad unit id event to the rewarded-ad manager by caseId: 0 reports a click, 1 a close, 2
 * a successful load, and any other value a start. The adapter is passed to the AdAdapterCallback
 * base; handle() itself reads only the id and caseId.
 */
package valvovia.adcallbacks;

import androidx.annotation.NonNull;

import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdStringCallback extends AdAdapterCallback {
    public final int caseId;

    public RewardedAdStringCallback(@NonNull AdAdapter adapter, int caseId) {
        super(adapter);
        this.caseId = caseId;
    }

    @Override
    public final void handle(@NonNull String adUnitId) {
        switch (caseId) {
            case 0:
                MoPubRewardedAdManager.onRewardedAdClickedAction(adUnitId);
                return;
            case 1:
                MoPubRewardedAdManager.onRewardedAdClosedAction(adUnitId);
                return;
            case 2: {
                // Timeouts are cancelled first. The loader update and the listener call are each
                // skipped when their object is null, so a unit with no loader or no listener still
                // gets its timeouts cancelled.
                MoPubRewardedAdManager.sInstance.cancelTimeouts(adUnitId);
                TrackingAdLoader adLoader = (TrackingAdLoader) MoPubRewardedAdManager.sInstance.rewardedAdsLoaders.a.get(adUnitId);
                if (adLoader != null) {
                    adLoader.creativeDownloadSuccess();
                }

                if (MoPubRewardedAdManager.sInstance.mRewardedAdListener != null) {
                    MoPubRewardedAdManager.sInstance.mRewardedAdListener.onRewardedAdLoadSuccess(adUnitId);
                }
                break;
            }
            default:
                MoPubRewardedAdManager.onRewardedAdStartedAction(adUnitId);
        }
    }
}
