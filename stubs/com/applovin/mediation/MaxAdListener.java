// Stand-in for the AppLovin SDK MAX ad listener (an ad service).
package com.applovin.mediation;

public interface MaxAdListener {
}
