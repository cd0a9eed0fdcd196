// Stand-in for the Chartboost SDK's internal i7 (an ad service): a value its steps are handed.
package com.chartboost.sdk.impl;

public class i7 {
}
