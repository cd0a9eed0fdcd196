// Stand-in for the IronSource SDK's AdapterNativeAdData (an ad service): a native ad's data.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
