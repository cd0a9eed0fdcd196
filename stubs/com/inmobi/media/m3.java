// Stand-in for the InMobi SDK's m3 (an obfuscated internal): its steps only note, in `calls`, that they ran.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class m3 {
    public static final List<String> calls = new ArrayList<>();

    public static void K() {
        calls.add("K");
    }

    public static void O() {
        calls.add("O");
    }

    public static void I() {
        calls.add("I");
    }

    public static void M() {
        calls.add("M");
    }
}
