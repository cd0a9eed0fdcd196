// Stand-in for the AppLovin SDK MAX ad (an ad service).
package com.applovin.mediation;

public interface MaxAd {
}
