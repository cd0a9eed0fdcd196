// Stand-in for Unity Ads' IUnityAdsTokenListener (an ad service): told the ad token.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
