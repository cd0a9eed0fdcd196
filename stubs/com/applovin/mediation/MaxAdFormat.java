// Stand-in for the AppLovin SDK MAX ad format (an ad service).
package com.applovin.mediation;

public class MaxAdFormat {
}
