// Stand-in for ExoPlayer 2 UI's playback speed adapter (renamed internal): its speeds, the chosen index and its control view.
package com.google.android.exoplayer2.ui;

public class g_2 {
    public final float[] k;
    public int l;
    public final StyledPlayerControlView m;

    public g_2(float[] speeds, int selected, StyledPlayerControlView view) {
        this.k = speeds;
        this.l = selected;
        this.m = view;
    }
}
