// Stand-in for the Unity Ads SDK's token generator listener (an ad service).
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
