// Stand-in for the AppLovin SDK's configuration (an ad service).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
