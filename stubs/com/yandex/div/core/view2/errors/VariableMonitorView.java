// Stand-in for DivKit's VariableMonitorView (DivKit is not on Maven Central): keeps the variable rows it is handed
// and notes the posted steps that ran (its obfuscated statics).
package com.yandex.div.core.view2.errors;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class VariableMonitorView extends FrameLayout {
    public final List<String> ran = new ArrayList<>();
    public List<?> rows = new ArrayList<>();

    public VariableMonitorView(Context context) {
        super(context);
    }

    public void updateTable(List<?> rows) {
        this.rows = rows;
    }

    public static void a(VariableMonitorView view) {
        view.ran.add("a");
    }
}
