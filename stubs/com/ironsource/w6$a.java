// Stand-in for the IronSource SDK's w6$a (an obfuscated internal): keeps each view that its view step is handed.
package com.ironsource;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class w6$a {
    public static final List<View> arrived = new ArrayList<>();

    public static void c(View view) {
        arrived.add(view);
    }
}
