// Stand-in for the InMobi SDK's internal N0: its animation updates arrive at the s7 they name.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Arrays;

public class N0 {
    public static void a(s7 target, View view, ValueAnimator animator) {
        target.arrived.add(Arrays.asList("a", view, animator));
    }

    public static void b(s7 target, View view, ValueAnimator animator) {
        target.arrived.add(Arrays.asList("b", view, animator));
    }
}
