// Stand-in for the Unity Ads SDK's start-up listener (an ad service).
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
