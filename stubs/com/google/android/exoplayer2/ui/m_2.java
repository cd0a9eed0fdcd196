// Stand-in for ExoPlayer 2 UI's control view layout manager (renamed internal): the overflow's show and hide animations and
// its hide timer.
package com.google.android.exoplayer2.ui;

import android.animation.ValueAnimator;

public class m_2 {
    public final ValueAnimator q = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator r = ValueAnimator.ofFloat(1f, 0f);
    /** How often the hide timer was reset */
    public int resets;

    public void g() {
        resets++;
    }
}
