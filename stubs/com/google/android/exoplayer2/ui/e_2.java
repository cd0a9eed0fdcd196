// Stand-in for ExoPlayer 2 UI's track selection adapter e_2 (renamed internal): the control view it belongs to.
package com.google.android.exoplayer2.ui;

public class e_2 {
    public final StyledPlayerControlView l;

    public e_2(StyledPlayerControlView view) {
        this.l = view;
    }
}
