// Stand-in for the myTracker SDK's v0 (an obfuscated internal of an analytics service): its step a only notes, in
// `calls`, that it ran.
package com.my.tracker.obfuscated;

import java.util.ArrayList;
import java.util.List;

public class v0 {
    public final List<String> calls = new ArrayList<>();

    public void a() {
        calls.add("a");
    }
}
