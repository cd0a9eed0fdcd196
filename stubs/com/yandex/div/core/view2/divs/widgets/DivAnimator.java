// Stand-in for DivKit's DivAnimator: a view whose animations start and stop with its div; a container
// hands the call on to its direct children.
package com.yandex.div.core.view2.divs.widgets;

import valvovia.divwidgets.DivAnimators;

public interface DivAnimator {
    default void startDivAnimation() {
        DivAnimators.startAnimations(this);
    }

    default void stopDivAnimation() {
        DivAnimators.stopAnimations(this);
    }
}
