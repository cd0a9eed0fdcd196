// Stand-in for the AppLovin SDK's ad b (an obfuscated internal of an ad service): a loaded ad.
package com.applovin.impl.sdk.ad;

import com.applovin.sdk.AppLovinAd;

public class b_2 implements AppLovinAd {
}
