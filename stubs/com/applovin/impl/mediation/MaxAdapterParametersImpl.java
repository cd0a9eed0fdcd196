// Stand-in for the AppLovin MAX adapter parameters (an ad service).
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
