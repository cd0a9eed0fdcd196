// Stand-in for the AppLovin SDK's k (an obfuscated internal of an ad service): no bid token is collected, and the
// listener is told so.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public class k_2 {
    public static void a(k_2 target, AppLovinBidTokenCollectionListener listener) {
        listener.onBidTokenCollectionFailed("no bid token: the ad service is a stand-in");
    }
}
