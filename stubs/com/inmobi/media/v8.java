// Stand-in for the InMobi SDK's internal v8: keeps what each call hands it in `arrived`, one list per call.
package com.inmobi.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class v8 extends View {
    public final List<Object> arrived = new ArrayList<>();

    public v8(Context context) {
        super(context);
    }

    public static void a(v8 target, MediaPlayer player, int percent) {
        target.arrived.add(Arrays.asList("a", player, percent));
    }

    /** Takes the info as handled. */
    public static boolean b(v8 target, MediaPlayer player, int what, int extra) {
        return target.arrived.add(Arrays.asList("b", player, what, extra));
    }

    public static void a(v8 target) {
        target.arrived.add(Arrays.asList("a"));
    }

    public static void b(v8 target) {
        target.arrived.add(Arrays.asList("b"));
    }

    public static void a(v8 target, MediaPlayer player) {
        target.arrived.add(Arrays.asList("a", player));
    }

    /** Takes the error as handled. */
    public static boolean a(v8 target, MediaPlayer player, int what, int extra) {
        return target.arrived.add(Arrays.asList("a", player, what, extra));
    }
}
