// Stand-in for the MoPub SDK's MoPubErrorCode: why an ad failed.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    NETWORK_TIMEOUT
}
