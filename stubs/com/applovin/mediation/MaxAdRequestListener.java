// Stand-in for the AppLovin SDK MAX ad request listener (an ad service).
package com.applovin.mediation;

public interface MaxAdRequestListener {
    void onAdRequestStarted(String adUnitId);
}
