// Stand-in for the InMobi SDK's sd (an obfuscated internal): its steps only note, in `calls`, that they ran.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class sd {
    public static final List<String> calls = new ArrayList<>();

    public static void b() {
        calls.add("b");
    }
}
