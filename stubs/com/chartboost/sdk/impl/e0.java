// Stand-in for the Chartboost SDK's internal e0 (its video player): keeps what each call hands it
// in `arrived`, one list per call.
package com.chartboost.sdk.impl;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class e0 {
    public final List<Object> arrived = new ArrayList<>();

    /** Takes the info as handled. */
    public static boolean a(e0 target, MediaPlayer player, int what, int extra) {
        return target.arrived.add(Arrays.asList("a", player, what, extra));
    }

    public static void a(e0 target, MediaPlayer player) {
        target.arrived.add(Arrays.asList("a", player));
    }

    public static void b(e0 target, MediaPlayer player) {
        target.arrived.add(Arrays.asList("b", player));
    }

    /** Takes the error as handled. */
    public static boolean b(e0 target, MediaPlayer player, int what, int extra) {
        return target.arrived.add(Arrays.asList("b", player, what, extra));
    }
}
