// Stand-in for ExoPlayer 2 UI's settings row holder (renamed internal): a row of its control view's settings list.
package com.google.android.exoplayer2.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class h_2 extends RecyclerView.ViewHolder {
    public final StyledPlayerControlView o;

    public h_2(View row, StyledPlayerControlView view) {
        super(row);
        this.o = view;
    }
}
