// Stand-in for the AppLovin MAX adapter wrapper g (an ad service): keeps the signal collections it is asked for.
package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.impl.Calls;
import com.applovin.impl.j4;
import com.applovin.impl.u4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<Object[]> signalCollections = new ArrayList<>();

    public static void m(g_2 adapter, MaxSignalProvider provider, MaxAdapterSignalCollectionParameters parameters, Activity activity, u4 listener, j4 ad) {
        adapter.signalCollections.add(new Object[]{provider, parameters, activity, listener, ad});
    }

    public static void o(g_2 adapter, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
        Calls.record("g.o", adapter, parameters, format, activity);
    }

    public static void b(g_2 adapter, MaxAdapter.OnCompletionListener listener, MaxAdapterInitializationParameters parameters, Activity activity) {
        Calls.record("g.b", adapter, listener, parameters, activity);
    }
}
