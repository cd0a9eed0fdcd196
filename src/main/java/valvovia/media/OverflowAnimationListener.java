/*
 * Feeds each animation frame's value to the media control view's overflow animation; every kind
 * makes the same call.
 */
package valvovia.media;

import android.animation.ValueAnimator;

import androidx.media2.widget.MediaControlView;

public final class OverflowAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final MediaControlView view;

    public OverflowAnimationListener(MediaControlView mediaControlView, int kind) {
        this.kind = kind;
        this.view = mediaControlView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The animator must produce Float values; an integer animator's value would fail
                // this cast with ClassCastException.
                this.view.animateOverflow(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                this.view.animateOverflow(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
