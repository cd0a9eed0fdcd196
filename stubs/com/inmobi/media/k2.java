// Stand-in for the InMobi SDK's internal k2 (an ad service): keeps the views clicked in `arrived`.
package com.inmobi.media;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class k2 {
    public final List<View> arrived = new ArrayList<>();

    public static void a(k2 target, View view) {
        target.arrived.add(view);
    }
}
