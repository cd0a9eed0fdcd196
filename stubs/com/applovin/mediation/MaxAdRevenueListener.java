// Stand-in for the AppLovin SDK MAX ad revenue listener (an ad service).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
