// Stand-in for the Smaato SDK's SystemMediaPlayer: keeps what each call hands it in `arrived`,
// one list per call.
package com.smaato.sdk.video.vast.vastplayer.system;

import android.media.MediaPlayer;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.video.vast.vastplayer.MediaPlayerState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SystemMediaPlayer {
    public final List<Object> arrived = new ArrayList<>();

    /** Takes the info as handled. */
    public static boolean g(SystemMediaPlayer target, MediaPlayer player, int what, int extra) {
        return target.arrived.add(Arrays.asList("g", player, what, extra));
    }

    public static void b(SystemMediaPlayer target, MediaPlayerState from, MediaPlayerState to, Metadata metadata) {
        target.arrived.add(Arrays.asList("b", from, to, metadata));
    }

    public static void c(SystemMediaPlayer target, MediaPlayer player) {
        target.arrived.add(Arrays.asList("c", player));
    }

    public static void e(SystemMediaPlayer target, MediaPlayer player) {
        target.arrived.add(Arrays.asList("e", player));
    }

    /** Takes the error as handled. */
    public static boolean a(SystemMediaPlayer target, MediaPlayer player, int what, int extra) {
        return target.arrived.add(Arrays.asList("a", player, what, extra));
    }
}
