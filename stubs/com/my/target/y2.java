// Stand-in for the myTarget SDK's y2 (an obfuscated internal of an ad service): nothing is loaded; its step a keeps
// what it is handed in `arrived`, one list per call.
package com.my.target;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class y2 {
    public final List<Object> arrived = new ArrayList<>();

    public void a(String url, t5.a_2 listener, Context context) {
        arrived.add(Arrays.asList("a", url, listener, context));
    }
}
