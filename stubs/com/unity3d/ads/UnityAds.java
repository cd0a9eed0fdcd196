// Stand-in for the Unity Ads SDK's UnityAds: its show, load and start-up error kinds.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsShowError {
        NOT_READY,
        TIMEOUT
    }

    public enum UnityAdsLoadError {
        INTERNAL_ERROR,
        TIMEOUT
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }
}
