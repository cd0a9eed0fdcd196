// Stand-in for the MoPub SDK's RewardedAdsLoaders: the loader of each ad unit id (a).
package com.mopub.mobileads;

import com.mopub.network.AdLoader;

import java.util.HashMap;
import java.util.Map;

public final class RewardedAdsLoaders {
    public final Map<String, AdLoader> a = new HashMap<>();
}
