// Stand-in for the AppLovin SDK's AppLovinAdLoadListener (an ad service): told when an ad loaded.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);
}
