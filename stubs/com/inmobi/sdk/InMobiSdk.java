// Stand-in for the InMobi SDK's InMobiSdk (an ad service): its obfuscated steps only note, in `calls`, that they ran.
package com.inmobi.sdk;

import java.util.ArrayList;
import java.util.List;

public class InMobiSdk {
    public static final List<String> calls = new ArrayList<>();

    public static void b() {
        calls.add("b");
    }
}
