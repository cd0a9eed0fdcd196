/*
 * Builds and sends a rewarded-ad completion request for one ad key. run() reads three entries
 * keyed by adKey from the manager singleton's mRewardedAdData and turns missing ones into
 * defaults. It then passes them, with the request id and the manager's context, to
 * RewardedAdCompletionRequestHandler. The values are read when run() executes, not when the
 * runnable is built.
 */
package valvovia.adcallbacks;

import android.content.Context;

import androidx.annotation.Nullable;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.mobileads.RewardedAdCompletionRequestHandler;

public final class RewardedAdCompletionRunnable implements Runnable {
    @Nullable
    public final String adKey;
    @Nullable
    public final String requestId;

    public RewardedAdCompletionRunnable(@Nullable String adKey, @Nullable String requestId) {
        this.adKey = adKey;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        MoPubReward reward = (MoPubReward) MoPubRewardedAdManager.sInstance.mRewardedAdData.b.get(adKey);
        // Without a stored reward, the request carries a blank label and the amount "0"; a reward
        // of amount 10 is sent as "10".
        String label = reward == null ? "" : reward.getLabel();
        String amount = reward == null ? Integer.toString(0) : Integer.toString(reward.getAmount());
        final AdAdapter adAdapter = (AdAdapter) MoPubRewardedAdManager.sInstance.mRewardedAdData.a.get(adKey);
        // A missing adapter leaves adType null instead of throwing.
        final String adType = adAdapter == null ? null : adAdapter.getBaseAdClassName();
        final String customerId = (String) MoPubRewardedAdManager.sInstance.mRewardedAdData.e.get(adKey);
        Context context = MoPubRewardedAdManager.sInstance.mContext;
        RewardedAdCompletionRequestHandler.makeRewardedAdCompletionRequest(context, requestId, MoPubRewardedAdManager.sInstance.mRewardedAdData.i, label, amount, adType, customerId);
    }
}
