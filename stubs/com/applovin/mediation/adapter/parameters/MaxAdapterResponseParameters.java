// Stand-in for the AppLovin SDK MAX adapter response parameters (an ad service).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
