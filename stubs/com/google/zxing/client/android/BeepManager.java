// Stand-in for the zxing Android client's BeepManager: the app's beep listeners call its completion and error
// steps as obfuscated statics (a, b). A small working replacement: the beep plays on Android's MediaPlayer,
// which releases itself when the sound completes or fails.
package com.google.zxing.client.android;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.util.Log;

import java.io.IOException;

import valvovia.beep.BeepCompletionListener;
import valvovia.beep.BeepErrorListener;

public final class BeepManager {

    private static final String TAG = "BeepManager";

    private final Context context;

    public BeepManager(Context context) {
        this.context = context;
    }

    /** Starts the beep; returns its player, or null when the sound can't be opened. */
    public MediaPlayer playBeepSound() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new BeepErrorListener());
        try {
            mediaPlayer.setDataSource(context, Settings.System.DEFAULT_NOTIFICATION_URI);
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
            return mediaPlayer;
        } catch (IOException e) {
            Log.w(TAG, e);
            mediaPlayer.release();
            return null;
        }
    }

    /** The beep is over: its player is released. */
    public static void a(MediaPlayer mediaPlayer) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
    }

    /** The beep failed: its player is released and the error counts as handled. */
    public static boolean b(MediaPlayer mediaPlayer, int what, int extra) {
        Log.w(TAG, "Failed to beep " + what + ", " + extra);
        a(mediaPlayer);
        return true;
    }
}
