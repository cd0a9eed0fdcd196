// Stand-in for the Smaato SDK's error report: a parameter as a report line, and whether it has a value.
package com.smaato.sdk.core.errorreport;

import com.smaato.sdk.core.remoteconfig.publisher.Param;

public class Report {
    public static Object a(Param param) {
        return param.name + "=" + param.value;
    }

    public static boolean b(Param param) {
        return param.value != null;
    }
}
