// Stand-in for the IronSource SDK's native ad adapter (an ad service): keeps what each call hands it in `arrived`, one
// list per call.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IronSourceNativeAdAdapter {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(IronSourceNativeAdAdapter adapter, JSONObject config, NativeAdSmashListener listener, String adData) {
        adapter.arrived.add(Arrays.asList("a", config, listener, adData));
    }
}
