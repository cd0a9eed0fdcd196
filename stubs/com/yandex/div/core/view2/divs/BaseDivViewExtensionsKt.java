// Stand-in for DivKit's view extensions: the dp to px conversion.
package com.yandex.div.core.view2.divs;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class BaseDivViewExtensionsKt {
    private BaseDivViewExtensionsKt() { }

    public static float dpToPxF(Number dp, DisplayMetrics metrics) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), metrics);
    }
}
