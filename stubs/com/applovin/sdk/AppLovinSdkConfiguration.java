// Stand-in for the AppLovin SDK's configuration that its initialization hands on (ad service).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
