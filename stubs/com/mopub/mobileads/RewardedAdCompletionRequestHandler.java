// Stand-in for the MoPub SDK's RewardedAdCompletionRequestHandler: no network; keeps the last request's values.
package com.mopub.mobileads;

import android.content.Context;

public final class RewardedAdCompletionRequestHandler {
    public static Object[] lastRequest;

    private RewardedAdCompletionRequestHandler() {
    }

    public static void makeRewardedAdCompletionRequest(Context context, String url, String customerId,
            String rewardName, String rewardAmount, String className, String customData) {
        lastRequest = new Object[] {context, url, customerId, rewardName, rewardAmount, className, customData};
    }
}
