// Stand-in for the AppLovin SDK MAX adapter (an ad service): its initialization result.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    enum InitializationStatus {
        INITIALIZED_FAILURE, INITIALIZED_SUCCESS
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String message);
    }
}
