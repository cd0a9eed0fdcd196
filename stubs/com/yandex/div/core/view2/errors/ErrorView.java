// Stand-in for DivKit's ErrorView (DivKit is not on Maven Central): keeps the views clicked in `arrived`.
package com.yandex.div.core.view2.errors;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ErrorView {
    public final List<View> arrived = new ArrayList<>();

    public static void a(ErrorView target, View view) {
        target.arrived.add(view);
    }
}
