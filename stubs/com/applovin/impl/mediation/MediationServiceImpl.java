// Stand-in for the AppLovin MAX mediation service (an ad service): keeps the ad loads it is handed; no ad loads.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.Calls;
import com.applovin.impl.j4;
import com.applovin.impl.u2;
import com.applovin.impl.u4;
import com.applovin.impl.w2;
import com.applovin.mediation.MaxAdListener;

import java.util.ArrayList;
import java.util.List;

public class MediationServiceImpl {
    public final List<Object[]> loads = new ArrayList<>();

    public static void a(MediationServiceImpl service, j4 ad, g_2 adapter, MaxAdapterParametersImpl parameters, u4 listener, Activity activity) {
        service.loads.add(new Object[]{ad, adapter, parameters, listener, activity});
    }

    public static void b(MediationServiceImpl service, w2 ad, long delay, MaxAdListener listener) {
        Calls.record("MediationServiceImpl.b", service, ad, delay, listener);
    }

    public static void e(MediationServiceImpl service, g_2 adapter, j4 ad, String message) {
        Calls.record("MediationServiceImpl.e", service, adapter, ad, message);
    }

    public static void d(MediationServiceImpl service, u2 ad, com.applovin.impl.mediation.ads.a_2.a_3 listener, String message) {
        Calls.record("MediationServiceImpl.d", service, ad, listener, message);
    }
}
