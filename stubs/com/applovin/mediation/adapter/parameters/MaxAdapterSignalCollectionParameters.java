// Stand-in for the AppLovin MAX signal collection parameters (an ad service).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterSignalCollectionParameters {
}
