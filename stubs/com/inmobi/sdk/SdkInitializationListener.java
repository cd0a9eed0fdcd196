// Stand-in for the InMobi SDK's SdkInitializationListener (an ad service): told when the SDK is set up, with the
// error when it isn't.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
