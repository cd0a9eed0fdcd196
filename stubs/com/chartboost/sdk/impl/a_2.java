// Stand-in for the Chartboost SDK's a_2 (an obfuscated internal of an ad service): keeps what each call hands it in
// `arrived`, one list per call.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Ref;

public class a_2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void a(Ad ad, a_2 target, String location, Ref.ObjectRef<?> result) {
        target.arrived.add(Arrays.asList("a", ad, location, result));
    }

    public static void a(a_2 target) {
        target.arrived.add(Arrays.asList("a"));
    }
}
