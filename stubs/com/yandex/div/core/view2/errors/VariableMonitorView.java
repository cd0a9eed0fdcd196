// Stand-in for DivKit's VariableMonitorView (DivKit is not on Maven Central): notes the posted steps that ran (its
// obfuscated statics).
package com.yandex.div.core.view2.errors;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class VariableMonitorView extends FrameLayout {
    public final List<String> ran = new ArrayList<>();

    public VariableMonitorView(Context context) {
        super(context);
    }

    public static void a(VariableMonitorView view) {
        view.ran.add("a");
    }
}
