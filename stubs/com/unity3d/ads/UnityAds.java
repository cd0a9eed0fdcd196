// Stand-in for the Unity Ads SDK's UnityAds: its show error kinds.
package com.unity3d.ads;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsShowError {
        NOT_READY,
        TIMEOUT
    }
}
