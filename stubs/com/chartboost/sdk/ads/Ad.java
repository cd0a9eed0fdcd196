// Stand-in for the Chartboost SDK's Ad (an ad service): an ad.
package com.chartboost.sdk.ads;

public interface Ad {
}
