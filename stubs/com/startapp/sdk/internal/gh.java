// Stand-in for the StartApp SDK's internal gh (an ad service): keeps the ad requests it is handed; no ad loads.
package com.startapp.sdk.internal;

import android.content.Context;

import com.startapp.sdk.adsbase.SDKAdPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class gh {
    public final List<List<Object>> requests = new ArrayList<>();

    /** The contexts that the SDK's start-up step was handed */
    public static final List<Context> started = new ArrayList<>();

    public static void e(Context context) {
        started.add(context);
    }

    public void b(Context context, String first, String second, SDKAdPreferences preferences, Runnable onDone) {
        requests.add(Arrays.asList(context, first, second, preferences, onDone));
    }
}
