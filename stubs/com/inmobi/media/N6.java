// Stand-in for the InMobi SDK's internal N6: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class N6 {
    public final List<Object> arrived = new ArrayList<>();

    /** Takes the key as consumed. */
    public static boolean a(N6 target, View view, int keyCode, KeyEvent event) {
        return target.arrived.add(Arrays.asList("a", view, keyCode, event));
    }
}
