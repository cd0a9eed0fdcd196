// Stand-in for the Chartboost SDK's Model.a_2 (an obfuscated internal of an ad service): a value that its calls pass on.
package com.chartboost.sdk.internal.Model;

public class a_2 {
}
