// Stand-in for the AppLovin SDK's AppLovinSdkInitializationConfiguration (an ad service): the SDK key it starts with.
package com.applovin.sdk;

public class AppLovinSdkInitializationConfiguration {
    public final String sdkKey;

    public AppLovinSdkInitializationConfiguration(String sdkKey) {
        this.sdkKey = sdkKey;
    }
}
