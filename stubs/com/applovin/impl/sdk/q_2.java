// Stand-in for the AppLovin SDK's q (an ad service): its internal steps record (com.applovin.impl.Calls) what they
// are handed; nothing loads.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;
import com.applovin.impl.Calls;
import java.util.List;

public class q_2 {
    public static void e(q_2 target, List<?> items) {
        Calls.record("q_2.e", target, items);
    }

    public static void c(q_2 target, String value) {
        Calls.record("q_2.c", target, value);
    }

    public static void a(q_2 target, GetTopicsRequest request) {
        Calls.record("q_2.a", target, request);
    }
}
