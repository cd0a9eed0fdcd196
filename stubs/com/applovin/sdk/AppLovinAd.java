// Stand-in for the AppLovin SDK's ad (an ad service).
package com.applovin.sdk;

public interface AppLovinAd {
}
