// Stand-in for the AppLovin SDK's m (an ad service): its internal steps record (com.applovin.impl.Calls) what they
// are handed; nothing loads.
package com.applovin.impl.sdk;

import com.applovin.impl.Calls;

public class m_2 {
    public static void a(m_2 target, Long delayMillis) {
        Calls.record("m_2.a", target, delayMillis);
    }
}
