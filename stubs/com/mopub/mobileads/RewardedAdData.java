// Stand-in for the MoPub SDK's RewardedAdData: per ad unit id, its adapter (a), reward (b) and custom data (e); i is the customer id.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.HashMap;
import java.util.Map;

public final class RewardedAdData {
    public final Map<String, AdAdapter> a = new HashMap<>();
    public final Map<String, MoPubReward> b = new HashMap<>();
    public final Map<String, String> e = new HashMap<>();
    public String i;
}
