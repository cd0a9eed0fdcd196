// Stand-in for the IronSource SDK's internal uh (an ad service): keeps the items clicked in `arrived`.
package com.ironsource;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class uh {
    public final List<Object> arrived = new ArrayList<>();

    public static class b_2 {
    }

    public static void b(uh target, b_2 item, View view) {
        target.arrived.add(item);
    }
}
