// Stand-in for DivKit's height calculator that takes the first tab's height.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

public class DynamicCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    private final ViewGroup view;
    private final HeightCalculatorFactory.MeasureTabHeightFn measure;

    public DynamicCardHeightCalculator(ViewGroup view, HeightCalculatorFactory.MeasureTabHeightFn measure, HeightCalculatorFactory.GetTabCountFn count) {
        this.view = view;
        this.measure = measure;
    }

    @Override
    public int measureHeight(int widthMeasureSpec) {
        // Always measures tab 0; DivKit's calculator measures the tabs at the pager's current
        // position.
        return measure.measure(view, 0, widthMeasureSpec);
    }
}
