// Stand-in for the MoPub SDK's AdFormat: the ad formats a loader is made for.
package com.mopub.common;

public enum AdFormat {
    BANNER,
    REWARDED_AD
}
