/*
 * Forwards each callback of a CSM rewarded ad listener to one of two view models on the delegate,
 * with no logic of its own.
 */
package valvovia.rewarded;

import com.smaato.sdk.rewarded.model.csm.RewardedCsmDelegate;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

/**
 * Forwards CSM rewarded ad callbacks to the view models of a {@link RewardedAdDelegate}.
 */
public final class RewardedListenerAdapter implements RewardedCsmDelegate.CsmRewardedListener {

    public final RewardedAdDelegate delegate;

    public RewardedListenerAdapter(RewardedAdDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdReward() {
        delegate.rewardedAdViewModel.onAdRewarded();
    }

    @Override
    public void onAdClosed() {
        // Only the close event goes to the interstitial base view model; every other event goes to
        // the rewarded view model.
        delegate.interstitialAdBaseViewModel.onAdClosed();
    }

    @Override
    public void onAdError() {
        delegate.rewardedAdViewModel.onAdError();
    }

    @Override
    public void onAdImpressed() {
        delegate.rewardedAdViewModel.onAdImpressed();
    }

    @Override
    public void onAdStarted() {
        delegate.rewardedAdViewModel.onAdStarted();
    }
}
