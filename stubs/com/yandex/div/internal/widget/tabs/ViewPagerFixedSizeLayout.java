// Stand-in for DivKit's fixed size pager layout.
package com.yandex.div.internal.widget.tabs;

public class ViewPagerFixedSizeLayout {
    public interface HeightCalculator {
        int measureHeight(int widthMeasureSpec);
    }
}
