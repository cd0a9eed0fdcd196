// Stand-in for Unity Ads' UnityAdsImplementation (an ad service): with no SDK initialized, its token step (the
// obfuscated static a) tells the listener that there is no token.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
