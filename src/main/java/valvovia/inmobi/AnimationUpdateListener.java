package valvovia.inmobi;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.N0;
import com.inmobi.media.s7;

/**
 * Forwards each animation frame to one of two static N0 methods, together with the s7 target and
 * the view captured at construction, so one listener class serves two callbacks.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final s7 target;
    public final View view;

    public AnimationUpdateListener(s7 target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 calls N0.a and every other kind calls N0.b; the animator is passed through
        // unchanged along with the stored pair.
        switch (kind) {
            case 0:
                N0.a(target, view, valueAnimator);
                return;
            default:
                N0.b(target, view, valueAnimator);
                return;
        }
    }
}
