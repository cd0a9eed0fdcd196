// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl (an ad service): its internal steps record (com.applovin.impl.Calls) what they
// are handed; nothing loads.
package com.applovin.impl.sdk;

import com.applovin.impl.Calls;
import com.applovin.impl.p1;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {
    /** A loaded ad reaches its listener */
    public static void f(AppLovinAdLoadListener listener, com.applovin.impl.sdk.ad.b_2 ad) {
        listener.adReceived(ad);
    }

    public static void e(AppLovinAdServiceImpl service, p1 request) {
        Calls.record("AppLovinAdServiceImpl.e", service, request);
    }
}
