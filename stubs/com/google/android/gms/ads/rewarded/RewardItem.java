// Stand-in for Google Mobile Ads' RewardItem (an ad SDK, not served): a reward's type and amount.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
