// Stand-in for the InMobi SDK's internal V9: hands the Y9 to the function.
package com.inmobi.media;

import kotlin.jvm.functions.Function1;

public class V9 {
    public static void a(Function1 function, Y9 target) {
        function.invoke(target);
    }
}
