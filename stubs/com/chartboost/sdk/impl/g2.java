// Stand-in for the Chartboost SDK's g2 (an obfuscated internal of an ad service): nothing is started; its start step
// keeps the app's id and tells the callback that the start completed.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;

public class g2 {
    public String appId;

    public static void a(g2 target, String appId, String appSignature, StartCallback callback) {
        target.appId = appId;
        callback.onStartCompleted(null);
    }
}
