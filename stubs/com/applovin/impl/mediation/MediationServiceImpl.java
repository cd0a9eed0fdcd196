// Stand-in for the AppLovin MAX mediation service (an ad service): keeps the ad loads it is handed; no ad loads.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.j4;
import com.applovin.impl.u4;

import java.util.ArrayList;
import java.util.List;

public class MediationServiceImpl {
    public final List<Object[]> loads = new ArrayList<>();

    public static void a(MediationServiceImpl service, j4 ad, g_2 adapter, MaxAdapterParametersImpl parameters, u4 listener, Activity activity) {
        service.loads.add(new Object[]{ad, adapter, parameters, listener, activity});
    }
}
