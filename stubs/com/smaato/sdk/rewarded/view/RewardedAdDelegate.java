// Stand-in for the Smaato SDK's RewardedAdDelegate: the view models, progress bar and timer that it holds.
package com.smaato.sdk.rewarded.view;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import com.smaato.sdk.interstitial.viewmodel.InterstitialAdBaseViewModel;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdViewModel;

public class RewardedAdDelegate {
    public final RewardedAdViewModel rewardedAdViewModel = new RewardedAdViewModel();
    public final InterstitialAdBaseViewModel interstitialAdBaseViewModel = new InterstitialAdBaseViewModel();
    public ProgressBar progressBar;
    public CountDownTimer progressBarTimer;
}
