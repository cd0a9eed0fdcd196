// Stand-in for the Chartboost SDK's StartCallback (an ad service): told when the SDK has started, with the error when
// it hasn't.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
    void onStartCompleted(Exception error);
}
