// Stand-in for DivKit's SelectView (DivKit is not on Maven Central): keeps the views clicked in `arrived`.
package com.yandex.div.internal.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SelectView {
    public final List<View> arrived = new ArrayList<>();

    public static void a(SelectView target, View view) {
        target.arrived.add(view);
    }
}
