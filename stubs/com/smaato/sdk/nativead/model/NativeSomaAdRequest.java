// Stand-in for the Smaato SDK's NativeSomaAdRequest (an ad service): its obfuscated steps only note, in `calls`, that they ran.
package com.smaato.sdk.nativead.model;

import java.util.ArrayList;
import java.util.List;

public class NativeSomaAdRequest {
    public static final List<String> calls = new ArrayList<>();

    public static void a() {
        calls.add("a");
    }

    public static void b() {
        calls.add("b");
    }
}
