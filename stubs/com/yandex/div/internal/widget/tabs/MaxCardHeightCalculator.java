// Stand-in for DivKit's height calculator that takes the tallest tab.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

/**
 * Returns the tallest tab's measured height, or 0 when there are no tabs.
 */
public class MaxCardHeightCalculator implements ViewPagerFixedSizeLayout.HeightCalculator {
    private final ViewGroup view;
    private final HeightCalculatorFactory.MeasureTabHeightFn measure;
    private final HeightCalculatorFactory.GetTabCountFn count;

    public MaxCardHeightCalculator(ViewGroup view, HeightCalculatorFactory.MeasureTabHeightFn measure, HeightCalculatorFactory.GetTabCountFn count) {
        this.view = view;
        this.measure = measure;
        this.count = count;
    }

    @Override
    public int measureHeight(int widthMeasureSpec) {
        int height = 0;
        for (int tab = 0; tab < count.get(); tab++) height = Math.max(height, measure.measure(view, tab, widthMeasureSpec));
        return height;
    }
}
