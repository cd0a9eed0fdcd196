// Stand-in for DivKit's tab height calculator factory.
package com.yandex.div.internal.widget.tabs;

import android.view.ViewGroup;

/**
 * Makes a tab height calculator from a tab-measuring function and a tab-count function.
 */
public interface HeightCalculatorFactory {
    ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup view, MeasureTabHeightFn measure, GetTabCountFn count);

    interface MeasureTabHeightFn {
        int measure(ViewGroup view, int tab, int widthMeasureSpec);
    }

    interface GetTabCountFn {
        int get();
    }
}
