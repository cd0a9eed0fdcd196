// Stand-in for media2-widget's MediaControlView (its overflow animation is package-private in the served AAR):
// a control bar whose overflow buttons fade and slide in and out.
package androidx.media2.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import valvovia.media.OverflowAnimationListener;

public class MediaControlView extends FrameLayout {

    public final LinearLayout overflowButtons;

    public MediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overflowButtons = new LinearLayout(context);
        overflowButtons.setAlpha(0f);
        addView(overflowButtons);
    }

    /** Animates the overflow buttons in or out. */
    public ValueAnimator showOverflow(boolean show) {
        ValueAnimator animator = show ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.addUpdateListener(new OverflowAnimationListener(this, show ? 0 : 1));
        animator.setDuration(250);
        animator.start();
        return animator;
    }

    /** One step of the overflow animation: 0 hidden to the right, 1 fully shown. */
    public void animateOverflow(float value) {
        overflowButtons.setAlpha(value);
        overflowButtons.setTranslationX((1f - value) * overflowButtons.getWidth());
    }
}
