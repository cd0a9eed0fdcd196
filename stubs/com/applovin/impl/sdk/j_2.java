// Stand-in for the AppLovin SDK's core object j (an ad service): its start step records (com.applovin.impl.Calls) the
// configuration it is handed; nothing starts.
package com.applovin.impl.sdk;

import com.applovin.impl.Calls;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;

public class j_2 {
    public static void k(j_2 sdk, AppLovinSdkInitializationConfiguration configuration) {
        Calls.record("j.k", sdk, configuration);
    }
}
