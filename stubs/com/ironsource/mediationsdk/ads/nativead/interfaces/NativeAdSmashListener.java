// Stand-in for the IronSource SDK's NativeAdSmashListener (an ad service): the listener of a native ad instance.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}
