// Stand-in for the MoPub SDK's AdAdapter: each of its posted calls is kept in events, in order, and an error with it.
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

public class AdAdapter {
    public final List<String> events = new ArrayList<>();
    private final String baseAdClassName;

    public AdAdapter(String baseAdClassName) {
        this.baseAdClassName = baseAdClassName;
    }

    public String getBaseAdClassName() {
        return baseAdClassName;
    }

    /**
     * This stub only appends "invalidate" to events, whereas MoPub's own AdAdapter.invalidate
     * tears down the base ad that the adapter holds; this stub holds no base ad.
     */
    public void invalidate() {
        events.add("invalidate");
    }

    public static void a(AdAdapter adapter, com.mopub.common.MoPubReward reward) {
        adapter.events.add("a");
    }

    public static void b(AdAdapter adapter) {
        adapter.events.add("b");
    }

    public static void c(AdAdapter adapter) {
        adapter.events.add("c");
    }

    public static void d(AdAdapter adapter) {
        adapter.events.add("d");
    }

    public static void f(AdAdapter adapter) {
        adapter.events.add("f");
    }

    public static void g(AdAdapter adapter) {
        adapter.events.add("g");
    }

    public static void h(AdAdapter adapter) {
        adapter.events.add("h");
    }

    public static void i(AdAdapter adapter) {
        adapter.events.add("i");
    }

    public static void j(AdAdapter adapter) {
        adapter.events.add("j");
    }

    public static void k(AdAdapter adapter) {
        adapter.events.add("k");
    }

    public static void m(AdAdapter adapter) {
        adapter.events.add("m");
    }

    public static void e(AdAdapter adapter, MoPubErrorCode errorCode) {
        adapter.events.add("e " + errorCode);
    }

    public static void l(AdAdapter adapter, MoPubErrorCode errorCode) {
        adapter.events.add("l " + errorCode);
    }
}
