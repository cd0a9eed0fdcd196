// Stand-in for the InMobi SDK's internal O6 (an ad service): keeps the views clicked in `arrived`.
package com.inmobi.media;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class O6 {
    public final List<View> arrived = new ArrayList<>();

    public static void a(O6 target, View view) {
        target.arrived.add(view);
    }
}
