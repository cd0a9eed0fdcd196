// Stand-in for the AppLovin MAX SDK's error (ad service).
package com.applovin.mediation;

public interface MaxError {
}
