// Stand-in for the Unity Ads SDK's IUnityAdsShowListener: the app's show callback.
package com.unity3d.ads;

public interface IUnityAdsShowListener {
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);
}
