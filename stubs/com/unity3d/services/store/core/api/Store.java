// Stand-in for the Unity Ads SDK's store bridge (an ad service; no store): keeps the results its step reports.
package com.unity3d.services.store.core.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Store {
    public static final List<Object> reported = new ArrayList<>();

    public static void a(Integer operationId, String result) {
        reported.add(Arrays.asList(operationId, result));
    }
}
