// Stand-in for the Yandex Mobile Ads SDK's internal y_2 (an ad service): keeps the items clicked in `arrived`.
package com.yandex.mobile.ads.impl;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class y_2 {
    public final List<Object> arrived = new ArrayList<>();

    public static void b(y_2 target, fy.c_2 item, View view) {
        target.arrived.add(item);
    }
}
