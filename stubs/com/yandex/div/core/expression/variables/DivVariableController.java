// Stand-in for DivKit's variable controller (DivKit is not on Maven Central): the names it was told changed.
package com.yandex.div.core.expression.variables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DivVariableController {
    public final List<String> changed = new ArrayList<>();

    public static void b(DivVariableController controller, String[] names) {
        controller.changed.addAll(Arrays.asList(names));
    }
}
