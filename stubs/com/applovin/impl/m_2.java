// Stand-in for the AppLovin SDK's internal m (an ad service): records its step.
package com.applovin.impl;

import java.util.List;

public class m_2 {
    public static void a(m_2 target, List items, com.applovin.impl.sdk.j_2 sdk, d2 data, j2 state) {
        Calls.record("m.a", target, items, sdk, data, state);
    }
}
