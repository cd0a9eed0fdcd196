// Stand-in for DivKit's ViewPagerFixedSizeLayout (DivKit is not on Maven Central): the layout around the tabs' pager,
// and the calculator of its height.
package com.yandex.div.internal.widget.tabs;

import android.content.Context;
import android.widget.FrameLayout;

public class ViewPagerFixedSizeLayout extends FrameLayout {
    public ViewPagerFixedSizeLayout(Context context) {
        super(context);
    }

    public interface HeightCalculator {
        int measureHeight(int widthMeasureSpec);
    }
}
