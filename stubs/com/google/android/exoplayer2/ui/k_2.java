// Stand-in for ExoPlayer 2 UI's track selection adapter k_2 (renamed internal): the control view it belongs to.
package com.google.android.exoplayer2.ui;

public class k_2 {
    public final StyledPlayerControlView l;

    public k_2(StyledPlayerControlView view) {
        this.l = view;
    }
}
