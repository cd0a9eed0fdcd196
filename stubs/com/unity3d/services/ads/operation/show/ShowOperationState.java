// Stand-in for the Unity Ads SDK's ShowOperationState: a placement's show, noting its start and reporting failure to its listener.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public final String placementId;
    private final IUnityAdsShowListener listener;
    public boolean started;

    public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void a(ShowOperationState state) {
        state.started = true;
    }

    public static void c(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
        state.listener.onUnityAdsShowFailure(state.placementId, error, message);
    }
}
