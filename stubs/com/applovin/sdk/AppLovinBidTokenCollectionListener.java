// Stand-in for the AppLovin SDK's AppLovinBidTokenCollectionListener (an ad service): told that no bid token was
// collected.
package com.applovin.sdk;

public interface AppLovinBidTokenCollectionListener {
    void onBidTokenCollectionFailed(String errorMessage);
}
