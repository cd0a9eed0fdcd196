// Stand-in for the InMobi SDK's internal N7: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

import java.lang.ref.WeakReference;

import android.view.View;

public class N7 {
    public final List<Object> arrived = new ArrayList<>();

    /** The referent may be gone; then nothing arrives. */
    public static void a(WeakReference reference) {
        N7 target = (N7) reference.get();
        if (target != null) {
            target.arrived.add("a");
        }
    }

    public static void b(WeakReference reference) {
        N7 target = (N7) reference.get();
        if (target != null) {
            target.arrived.add("b");
        }
    }

    public static void a(N7 target, m7 item, View view) {
        target.arrived.add(item);
    }
}
