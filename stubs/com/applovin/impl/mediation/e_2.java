// Stand-in for the AppLovin SDK MAX internal e (an ad service): records an adapter's initialization result.
package com.applovin.impl.mediation;

import com.applovin.impl.Calls;
import com.applovin.impl.j4;
import com.applovin.mediation.adapter.MaxAdapter;

public class e_2 {
    public static void b(j4 target, MaxAdapter.InitializationStatus status, String message) {
        Calls.record("mediation.e.b", target, status, message);
    }
}
