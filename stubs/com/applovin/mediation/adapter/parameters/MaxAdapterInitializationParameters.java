// Stand-in for the AppLovin SDK MAX adapter initialization parameters (an ad service).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
