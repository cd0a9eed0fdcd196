// Stand-in for the YSO Network SDK's web-to-Android bridge (an ad service): keeps the errors its step reports.
package com.ysocorp.ysonetwork.webview;

import java.util.ArrayList;
import java.util.List;

public class YNWebToAndroid {
    public final List<Throwable> errors = new ArrayList<>();

    public static void e(YNWebToAndroid bridge, Throwable error) {
        bridge.errors.add(error);
    }
}
