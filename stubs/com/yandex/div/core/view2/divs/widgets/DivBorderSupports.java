// Stand-in for DivKit's DivBorderSupports: a view that draws its div's border through a DivBorderDrawer.
package com.yandex.div.core.view2.divs.widgets;

import valvovia.divwidgets.DivBorderHelper;

public interface DivBorderSupports {
    DivBorderDrawer getDivBorderDrawer();

    default void releaseBorderDrawer() {
        DivBorderHelper.releaseBorder(this);
    }

    default void invalidateBorder() {
        DivBorderHelper.invalidateBorder(this);
    }

    default void onBoundsChanged(int width, int height) {
        DivBorderHelper.notifyBoundsChanged(this, width, height);
    }
}
