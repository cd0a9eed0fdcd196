// Stand-in for the Chartboost SDK's model internal a_2 (an ad service).
package com.chartboost.sdk.internal.Model;

public class a_2 {
}
