// Stand-in for the YSO Network SDK's YNManager (an ad service): nothing is shown; its show step keeps what it is
// handed in `arrived`, one list per call.
package com.ysocorp.ysonetwork;

import android.app.Activity;

import com.ysocorp.ysonetwork.enums.YNEnumPlacementType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class YNManager {
    public static final List<Object> arrived = new ArrayList<>();

    public static class YNRequest {
    }

    public static void c(Activity activity, YNRequest request, YNEnumPlacementType type, String key) {
        arrived.add(Arrays.asList("c", activity, request, type, key));
    }
}
