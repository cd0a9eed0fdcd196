// Stand-in for ExoPlayer 2 UI's StyledPlayerControlView: the served one keeps the player, the settings adapter and window and
// the speed setter private; here they are the fields and steps that the app's click dispatchers use, over the served Player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public class StyledPlayerControlView extends FrameLayout {
    public Player player;
    public final i_2 settingsAdapter = new i_2(new String[2]);
    public final PopupWindow settingsWindow;
    /** The settings rows chosen, in order */
    public final List<Integer> settingsChosen = new ArrayList<>();
    /** The views clicked, in order */
    public final List<View> clicked = new ArrayList<>();

    public StyledPlayerControlView(Context context) {
        super(context);
        settingsWindow = new PopupWindow(context);
    }

    public void setPlaybackSpeed(float speed) {
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    public void onSettingViewClicked(int position) {
        settingsChosen.add(position);
    }

    public static void b(StyledPlayerControlView target, View view) {
        target.clicked.add(view);
    }
}
