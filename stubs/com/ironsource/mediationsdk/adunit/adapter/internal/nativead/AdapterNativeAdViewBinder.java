// Stand-in for the IronSource SDK's AdapterNativeAdViewBinder (an ad service): a native ad's view binder.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}
