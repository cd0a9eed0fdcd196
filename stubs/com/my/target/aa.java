// Stand-in for the myTarget SDK's aa (an obfuscated internal): notes in `ran` the contexts its step was handed.
package com.my.target;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class aa {
    public static final List<Context> ran = new ArrayList<>();

    public static void a(Context context) {
        ran.add(context);
    }
}
