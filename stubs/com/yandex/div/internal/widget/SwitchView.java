// Stand-in for DivKit's SwitchView (DivKit is not on Maven Central): keeps the views clicked in `arrived`.
package com.yandex.div.internal.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SwitchView {
    public final List<View> arrived = new ArrayList<>();

    public static void a(SwitchView target, View view) {
        target.arrived.add(view);
    }
}
