// Stand-in for DivKit's OverflowMenuWrapper (DivKit is not on Maven Central): keeps the views clicked in `arrived`.
package com.yandex.div.internal.widget.menu;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OverflowMenuWrapper {
    public final List<View> arrived = new ArrayList<>();

    public static void a(OverflowMenuWrapper target, View view) {
        target.arrived.add(view);
    }
}
