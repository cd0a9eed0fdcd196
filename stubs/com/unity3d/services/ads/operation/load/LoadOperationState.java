// Stand-in for the Unity Ads SDK's load operation (an ad service; no ad loads): keeps the load errors it reports.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadOperationState {
    public final List<Object> errors = new ArrayList<>();

    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
        state.errors.add(Arrays.asList(error, message));
    }
}
