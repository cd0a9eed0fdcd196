// Stand-in for the InMobi SDK's w2 (an obfuscated internal): its steps only note, in `calls`, that they ran.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class w2 {
    public static final List<String> calls = new ArrayList<>();

    public static void a() {
        calls.add("a");
    }
}
