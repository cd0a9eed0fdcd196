// Stand-in for the AppLovin MAX signal provider (an ad service).
package com.applovin.mediation.adapter;

public interface MaxSignalProvider {
}
