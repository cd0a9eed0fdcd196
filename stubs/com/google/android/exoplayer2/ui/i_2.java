// Stand-in for ExoPlayer 2 UI's settings adapter (renamed internal): the texts under its rows.
package com.google.android.exoplayer2.ui;

public class i_2 {
    public final String[] k;

    public i_2(String[] subTexts) {
        this.k = subTexts;
    }
}
