// Stand-in for the Chartboost SDK's internal o0 (an ad service): a value its steps are handed.
package com.chartboost.sdk.impl;

public class o0 {
}
