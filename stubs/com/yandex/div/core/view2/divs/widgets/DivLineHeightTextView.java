// Stand-in for DivKit's DivLineHeightTextView (DivKit is not on Maven Central): a text view whose posted layout step
// (the obfuscated static a) lays it out again.
package com.yandex.div.core.view2.divs.widgets;

import android.content.Context;
import android.widget.TextView;

public class DivLineHeightTextView extends TextView {
    public DivLineHeightTextView(Context context) {
        super(context);
    }

    public static void a(DivLineHeightTextView view) {
        view.requestLayout();
    }
}
