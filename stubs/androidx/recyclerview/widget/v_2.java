// Stand-in for RecyclerView's fast scroller internal (obfuscated v): its hide animator and animation state.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

public final class v_2 {
    public final ValueAnimator A = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int B;
}
