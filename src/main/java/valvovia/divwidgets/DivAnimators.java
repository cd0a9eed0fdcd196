/*
 * Starts or stops animations on the direct children of a root animator that are themselves
 * animators; deeper descendants are not visited. A root that isn't a ViewGroup is left alone.
 */
package valvovia.divwidgets;

import android.view.View;
import android.view.ViewGroup;

import com.yandex.div.core.view2.divs.widgets.DivAnimator;

public abstract class DivAnimators {
    public static void startAnimations(DivAnimator root) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        int viewCount = ((ViewGroup) root).getChildCount();
        // The loop goes one step past the last child: getChildAt returns null there, the
        // instanceof test skips it, and the i == viewCount check then ends the method.
        for(int i = 0; i <= viewCount; ++i) {
            View child = ((ViewGroup) root).getChildAt(i);
            DivAnimator animator = null;
            if (child instanceof DivAnimator) {
                animator = (DivAnimator) child;
            }
            if (animator != null) {
                animator.startDivAnimation();
            }
            if (i == viewCount) {
                return;
            }
        }
    }

    public static void stopAnimations(DivAnimator root) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        int viewCount = ((ViewGroup) root).getChildCount();
        // Same walk as startAnimations, calling stopDivAnimation instead.
        for(int i = 0; i <= viewCount; ++i) {
            View child = ((ViewGroup) root).getChildAt(i);
            DivAnimator animator = null;
            if (child instanceof DivAnimator) {
                animator = (DivAnimator) child;
            }
            if (animator != null) {
                animator.stopDivAnimation();
            }
            if (i == viewCount) {
                return;
            }
        }
    }


}
