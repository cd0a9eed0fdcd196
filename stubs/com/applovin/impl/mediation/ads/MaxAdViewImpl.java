// Stand-in for the AppLovin SDK MAX ad view (an ad service): records its step.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.Calls;

public class MaxAdViewImpl {
    public static void i(MaxAdViewImpl target) {
        Calls.record("MaxAdViewImpl.i", target);
    }
}
