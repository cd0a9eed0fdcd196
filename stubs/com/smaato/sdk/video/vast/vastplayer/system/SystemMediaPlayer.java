// Stand-in for the Smaato SDK's SystemMediaPlayer: keeps what each call hands it in `arrived`,
// one list per call.
package com.smaato.sdk.video.vast.vastplayer.system;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SystemMediaPlayer {
    public final List<Object> arrived = new ArrayList<>();

    /** Takes the info as handled. */
    public static boolean g(SystemMediaPlayer target, MediaPlayer player, int what, int extra) {
        return target.arrived.add(Arrays.asList("g", player, what, extra));
    }
}
