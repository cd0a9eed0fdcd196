// Stand-in for the Smaato SDK's SmaatoSdkRepository (an ad service): nothing is loaded; its request step keeps what it
// is handed in `arrived`, one list per call.
package com.smaato.sdk.core.mvvm.repository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmaatoSdkRepository {
    public final List<Object> arrived = new ArrayList<>();

    public static void i(SmaatoSdkRepository target, com.smaato.sdk.core.util.fi.Consumer onSuccess, com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest request, com.smaato.sdk.core.util.fi.Consumer onError) {
        target.arrived.add(Arrays.asList("i", onSuccess, request, onError));
    }

    public static void h(SmaatoSdkRepository target, String adSpaceId, com.smaato.sdk.core.util.fi.Consumer onResult) {
        target.arrived.add(Arrays.asList("h", adSpaceId, onResult));
    }
}
