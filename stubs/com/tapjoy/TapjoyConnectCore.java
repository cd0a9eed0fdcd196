// Stand-in for the Tapjoy SDK's connect core (an ad service): records the start-up steps it is asked to run
// and the last result and error it was handed; nothing connects.
package com.tapjoy;

import java.util.ArrayList;
import java.util.List;

public class TapjoyConnectCore {
    public static final List<String> steps = new ArrayList<>();
    public String result;

    public static void e() {
        steps.add("e");
    }

    public static void f() {
        steps.add("f");
    }

    public static void g() {
        steps.add("g");
    }

    public static void h() {
        steps.add("h");
    }

    public static void i() {
        steps.add("i");
    }

    public static void c(String error) {
        steps.add(error);
    }

    public static void a(TapjoyConnectCore core, String result) {
        core.result = result;
    }
}
