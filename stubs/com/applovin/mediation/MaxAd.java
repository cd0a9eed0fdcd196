// Stand-in for the AppLovin MAX SDK's ad (ad service).
package com.applovin.mediation;

public interface MaxAd {
}
